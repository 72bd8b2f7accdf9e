package unnamed;

/** Stand-in for the serial-executor task of a library copy: runs the command, then the executor's next one. */
public final class TaskWrapper implements Runnable {
    private final Runnable command;
    private final SerialExecutor executor;

    public TaskWrapper(Runnable command, SerialExecutor executor, byte kind) {
        this.command = command;
        this.executor = executor;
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
