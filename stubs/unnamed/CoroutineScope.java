// Stand-in for Kotlin's Continuation as SequenceBuilderIterator implements it.
package unnamed;

interface CoroutineScope {
    CoroutineContextHolder getContext();
    void resume(Object result);
}
