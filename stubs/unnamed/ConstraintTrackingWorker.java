// Stand-in for WorkManager's ConstraintTrackingWorker internals (private in the served library): lock, unmet flag, result.
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.work.ListenableWorker;

final class ConstraintTrackingWorker {
    final Object i = new Object();
    volatile boolean j;
    final ResolvableFuture<ListenableWorker.Result> k = ResolvableFuture.create();
}
