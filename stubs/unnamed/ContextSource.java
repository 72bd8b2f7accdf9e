// Stand-in for Kotlin's CoroutineContext.Key.
package unnamed;

interface ContextSource {
}
