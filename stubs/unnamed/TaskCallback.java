// Stand-in for androidx.loader's ModernAsyncTask worker callable.
package unnamed;

import java.util.concurrent.Callable;

final class TaskCallback implements Callable<Object> {
    private final AsyncJob job;

    TaskCallback(AsyncJob job, byte kind) {
        this.job = job;
    }

    @Override
    public Object call() {
        job.run();
        return null;
    }
}
