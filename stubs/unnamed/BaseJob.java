// Stand-in for kotlinx.coroutines' JobSupport: a job that completes once with a final state.
package unnamed;

import java.util.concurrent.CancellationException;

abstract class BaseJob implements ContextElement, JobHandle {
    final boolean started;
    BaseJob parent;
    volatile Object state;

    BaseJob(boolean active) { started = active; }
    Object getState() { return state; }
    void last(BaseJob parent) { this.parent = parent; }
    abstract void handleCompletionException(CoroutineStateException exception);
    String nameString() { return getClass().getSimpleName(); }
    abstract void onCompletionInternal(Object state);

    Object completeWith(Object result) {
        if (state != null) throw new IllegalStateException("Job " + nameString() + " is already complete");
        state = result;
        onCompletionInternal(result);
        return result;
    }

    void afterResume(Object state) {
    }

    abstract String cancellationMessage();
    public boolean isActive() { return started && state == null; }

    public CancellationException getCancellationException() {
        return new CancellationException(cancellationMessage());
    }
}
