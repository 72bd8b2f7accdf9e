package unnamed;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final byte mode;

    public SwitchingExecutor(byte mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable command) {
        switch (mode) {
            case 0:
                Dispatchers.getInstance().delegate.ioExecutor.execute(command);
                break;
            default:
                command.run();
                break;
        }
    }
}
