// Stand-in for Kotlin's ContinuationImpl: a suspended frame, resumed with a result.
package unnamed;

abstract class ContinuationFrame {
    final CoroutineContextHolder context;

    ContinuationFrame(ContinuationFrame completion) {
        context = completion == null ? EmptyContext.INSTANCE : completion.context;
    }

    abstract Object resume(Object result);
}
