// Stand-in for kotlinx.coroutines' Job.
package unnamed;

import java.util.concurrent.CancellationException;

interface JobHandle {
    boolean isActive();
    CancellationException getCancellationException();
}
