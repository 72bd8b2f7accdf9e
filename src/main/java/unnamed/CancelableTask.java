/*
 * Cancels an OkHttp call when the watchdog it extends reports a timeout.
 */
package unnamed;

public final class CancelableTask extends WatchdogTimeout {
    public final okhttp3.Call task;

    public CancelableTask(okhttp3.Call task) {
        this.task = task;
    }

    @Override
    public final void timedOut() {
        task.cancel();
    }
}
