// Stand-in for androidx.loader's ModernAsyncTask.AsyncTaskResult.
package unnamed;

final class PostResultRunnable {
    final AsyncJob job;
    final Object[] args;

    PostResultRunnable(AsyncJob job, Object... args) {
        this.job = job;
        this.args = args;
    }
}
