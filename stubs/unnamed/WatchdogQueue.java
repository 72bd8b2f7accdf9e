// Stand-in for Okio's AsyncTimeout.awaitTimeout: takes the next timed-out node off WatchdogTimeout's queue.
package unnamed;

import java.util.concurrent.TimeUnit;

final class WatchdogQueue {
    static WatchdogTimeout take() throws InterruptedException {
        WatchdogTimeout head = WatchdogTimeout.head;
        WatchdogTimeout node = head.next;
        if (node == null) {
            long start = System.nanoTime();
            WatchdogTimeout.condition.await(WatchdogTimeout.IDLE_TIMEOUT_NANOS, TimeUnit.NANOSECONDS);
            return head.next == null && System.nanoTime() - start >= WatchdogTimeout.IDLE_TIMEOUT_NANOS ? head : null;
        }
        long wait = node.timeoutAt - System.nanoTime();
        if (wait > 0) {
            WatchdogTimeout.condition.await(wait, TimeUnit.NANOSECONDS);
            return null;
        }
        head.next = node.next;
        node.next = null;
        return node;
    }
}
