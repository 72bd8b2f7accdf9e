package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final wi1 listener;
    public final Executor executor;

    public ExecutorHolder(wi1 listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ExecutorHolder) {
            return this.listener == ((ExecutorHolder) obj).listener;
        }
        return false;
    }

    public final int hashCode() {
        return this.listener.hashCode();
    }
}
