// Stand-in for ML Kit's ModelResource (not served): its model is loaded once, before the first task runs.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

abstract class MlTask {
    final AtomicBoolean loaded = new AtomicBoolean();
    LoadableModel resource;
}
