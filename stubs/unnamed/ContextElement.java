// Stand-in for Kotlin's CoroutineContext.Element.
package unnamed;

interface ContextElement extends CoroutineContextHolder {
}
