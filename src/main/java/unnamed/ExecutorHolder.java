/*
 * Pairs a Glide resource callback with an executor; equality uses listener identity and the hash
 * uses the listener alone, so two holders with the same listener match whatever their executors.
 */
package unnamed;

import java.util.concurrent.Executor;

import com.bumptech.glide.request.ResourceCallback;

public final class ExecutorHolder {
    public final ResourceCallback listener;
    public final Executor executor;

    public ExecutorHolder(ResourceCallback listener, Executor executor) {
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
