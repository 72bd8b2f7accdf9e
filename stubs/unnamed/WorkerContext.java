// Stand-in for WorkManager's WorkForegroundUpdater (its fields are package-private in the served library).
package unnamed;

import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;

final class WorkerContext {
    WorkSpecDao workStore;
    ForegroundProcessor processor;
}
