package unnamed;

public final class CancelableTask extends WatchdogTimeout {
    public final NetworkCall task;

    public CancelableTask(NetworkCall task) {
        this.task = task;
    }

    @Override
    public final void timedOut() {
        task.cancel();
    }
}
