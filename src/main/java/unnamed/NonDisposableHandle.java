/*
 * Shared no-op handle: dispose does nothing, toString returns a fixed name, and INSTANCE serves
 * every caller.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class NonDisposableHandle implements ChildHandle, DisposableHandle {

    /**
     * The singleton instance of {@link NonDisposableHandle}.
     */
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    /**
     * Reports false for any throwable, including null.
     */
    @Override
    public final boolean isDisposed(Throwable tr) {
        return false;
    }

    /**
     * Does not do anything.
     */
    @Override
    public final void dispose() {
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
