// Stand-in for kotlinx.coroutines' DispatchedContinuation: the frame it resumes, its thread context count and its state.
package unnamed;

abstract class DispatchedContinuation extends DispatchedTask implements CoroutineOwner {
    ContinuationFrame frame;
    Object state;
    volatile Object _state;

    DispatchedContinuation() { super(-1); }
}
