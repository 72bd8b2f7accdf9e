/*
 * Executor whose mode byte picks where commands run: mode 0 hands them to the ArchTaskExecutor
 * disk I/O executor, and any other mode runs them at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;

public final class SwitchingExecutor implements Executor {
    public final byte mode;

    public SwitchingExecutor(byte mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable command) {
        switch (mode) {
            case 0:
                ArchTaskExecutor.getInstance().executeOnDiskIO(command);
                break;
            default:
                command.run();
                break;
        }
    }
}
