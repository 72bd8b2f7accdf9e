package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * A Wrapper over a ContextSource that also carries the shared default coroutine dispatcher as a
 * static field.
 */
public final class RequestWrapper extends Wrapper {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    public RequestWrapper(ContextSource contextSource) {
        super(contextSource);
    }
}
