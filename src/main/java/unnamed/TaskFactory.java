/*
 * Supplies Retrofit call adapter factories and defaults. createTasks returns a future-based
 * factory first and then one bound to the given executor; createDefaults returns one
 * CustomTypeAdapterFactory.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;

public final class TaskFactory extends BasePlatform {
    @Override
    public final List createTasks(Executor executor) {
        // Arrays.asList gives a fixed-size list, so callers cannot add to or remove from it.
        return Arrays.asList(new CallAdapter.Factory[]{new FutureAdapterFactory(), new ExecutorAdapterFactory(executor)});
    }

    @Override
    public final List createDefaults() {
        return Collections.singletonList(new CustomTypeAdapterFactory((byte) 1));
    }
}
