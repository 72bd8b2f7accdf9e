package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskFactory extends BasePlatform {
    @Override
    public final List createTasks(Executor executor) {
        return Arrays.asList(new AdapterFactory[]{new FutureAdapterFactory(), new ExecutorAdapterFactory(executor)});
    }

    @Override
    public final List createDefaults() {
        return Collections.singletonList(new DefaultConverterFactory((byte) 1));
    }
}
