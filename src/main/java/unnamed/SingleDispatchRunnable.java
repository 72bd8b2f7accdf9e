/*
 * Runnable that passes its stored lifecycle event to registry.d on the first run only; the
 * dispatched flag makes later runs no-ops.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class SingleDispatchRunnable implements Runnable {
    public boolean dispatched;
    public final androidx.lifecycle.a registry;
    public final Lifecycle.Event event;

    public SingleDispatchRunnable(androidx.lifecycle.a registry, Lifecycle.Event lifecycleEvent) {
        this.registry = registry;
        this.event = lifecycleEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!this.dispatched) {
            this.registry.d(this.event);
            // The flag is set after the call, so if d throws, a later run tries again.
            this.dispatched = true;
        }
    }
}
