// Stand-in for the Play services Task (not served): the outcome its TaskCompletionSource sets.
package unnamed;

final class CancellationToken {
    final Object lock = new Object();
    boolean done, canceled;
    Object result;
    Exception exception;

    boolean isSuccessful() {
        synchronized (lock) {
            return done && !canceled && exception == null;
        }
    }

    void complete() {
        set(null, null);
    }

    void set(Object result, Exception exception) {
        synchronized (lock) {
            if (done) throw new IllegalStateException("Task is already complete");
            done = true;
            this.result = result;
            this.exception = exception;
        }
    }
}
