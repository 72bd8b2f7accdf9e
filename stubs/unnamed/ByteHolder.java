package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the library executor that SerialExecutor (a WorkManager copy) serializes onto; runs tasks on the calling thread. */
public final class ByteHolder implements Executor {
    public final byte kind;

    public ByteHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
