/*
 * Holds the shared state of a dispatcher: a Monitor lock, a callback list, a trampoline wrapper, a
 * running flag, an optional listener and a static per-thread scope slot.
 */
package unnamed;

import java.util.ArrayList;

public final class ThreadScopedDispatcher {

    public final Monitor lock = new Monitor();
    public final ArrayList callbacks = new ArrayList();
    public final InputContentWrapper trampoline = new InputContentWrapper(this, (byte) 2);
    public boolean running = false;
    public DispatcherListener listener;
    public static final ThreadLocal currentScope = new ThreadLocal();
}
