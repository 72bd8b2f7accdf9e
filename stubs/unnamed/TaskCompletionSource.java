// Stand-in for the Play services / Play Core TaskCompletionSource (not served): holds the task's failure.
package unnamed;

final class TaskCompletionSource {
    Exception exception;

    void setException(Exception exception) {
        this.exception = exception;
    }
}
