package unnamed;

/** Stand-in for WorkManager's serial-executor task: runs the command, then lets the executor run the next one. */
public final class RunnableWrapper implements Runnable {
    private final SerialExecutor executor;
    private final Runnable command;

    public RunnableWrapper(SerialExecutor executor, Runnable command, byte kind, boolean flag) {
        this.executor = executor;
        this.command = command;
    }

    @Override
    public void run() {
        try {
            command.run();
        } finally {
            executor.drainQueue();
        }
    }
}
