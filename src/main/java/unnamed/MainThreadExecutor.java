/*
 * Executor that runs each submitted task by posting it to an Android Handler; the no-argument
 * constructor binds that handler to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final byte kind;
    public final Handler handler;

    public MainThreadExecutor(Handler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    public MainThreadExecutor() {
        this.kind = 0;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        // Kind 1 rejects a null command and throws RejectedExecutionException when post returns
        // false, as it does once the handler's looper is quitting. Every other kind discards
        // post's result.
        switch (kind) {
            case 0:
                handler.post(command);
                return;
            case 1:
                Objects.requireNonNull(command);
                if (!handler.post(command)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            default:
                handler.post(command);
                return;
        }
    }
}
