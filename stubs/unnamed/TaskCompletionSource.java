// Stand-in for the Play services / Play Core TaskCompletionSource (not served): completes its task.
package unnamed;

final class TaskCompletionSource {
    final CancellationToken task = new CancellationToken();

    void setResult(Object result) {
        task.set(result, null);
    }

    void setException(Exception exception) {
        task.set(null, exception);
    }
}
