// Stand-in for kotlinx.coroutines' CompletedExceptionally: the failure and whether it was handled.
package unnamed;

final class FailedResult {
    static final long HANDLED_OFFSET = UnsafeAccess.offset(FailedResult.class, "handled");
    final Throwable cause;
    volatile int handled;

    FailedResult(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled ? 1 : 0;
    }
}
