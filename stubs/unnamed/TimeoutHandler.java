// Stand-in for androidx.loader's ModernAsyncTask future.
package unnamed;

import java.util.concurrent.FutureTask;

final class TimeoutHandler extends FutureTask<Object> {
    TimeoutHandler(AsyncJob job, TaskCallback callback) {
        super(callback);
    }
}
