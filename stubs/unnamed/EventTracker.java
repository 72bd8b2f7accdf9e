// Stand-in for the Facebook SDK's AppEventQueue (SDK not served): events are queued, sending them is not available.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

final class EventTracker {
    static final ConsumerRegistry consumerRegistry = new ConsumerRegistry((byte) 0);
    static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    static final Runnable flushTask = () -> flush(0);
    static ScheduledFuture<?> pendingFlush;

    static void flush(int reason) {
        throw new UnsupportedOperationException();
    }
}
