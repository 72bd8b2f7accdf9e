// Stand-in for kotlinx.coroutines' platform exception handlers, loaded as services.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

final class CoroutineHandlerRegistry {
    static final List handlers = new ArrayList();

    static {
        for (Object handler : ServiceLoader.load(UncaughtHandlerCompat.class)) handlers.add(handler);
    }
}
