// Stand-in for Kotlin's Continuation.
package unnamed;

interface CoroutineOwner {
    CoroutineContextHolder getContext();
    void resumeWith(Object result);
}
