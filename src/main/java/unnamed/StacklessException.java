/*
 * Shared singleton exception whose stack trace is replaced once, during class initialization, by
 * CachedException.EMPTY_STACK_TRACE.
 */
package unnamed;

public final class StacklessException extends CachedException {
    public static final StacklessException INSTANCE = new StacklessException();

    static {
        INSTANCE.setStackTrace(CachedException.EMPTY_STACK_TRACE);
    }
}
