// Stand-in for Retrofit's Platform (package-private).
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

abstract class BasePlatform {
    abstract List createTasks(Executor callbackExecutor);

    abstract List createDefaults();
}
