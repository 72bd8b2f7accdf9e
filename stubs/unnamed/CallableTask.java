// Stand-in for ML Kit's callable runner (not served): completes the task source with the call's outcome.
package unnamed;

import java.util.concurrent.Callable;

final class CallableTask implements Runnable {
    private final Callable callable;
    private final TaskCompletionSource source;

    CallableTask(Callable callable, TaskCompletionSource source, byte kind, boolean unused) {
        this.callable = callable;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(callable.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
