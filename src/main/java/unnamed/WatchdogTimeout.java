package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class WatchdogTimeout extends okio.Timeout
{
    /**
     * Sentinel head of a list sorted by soonest timeout; created on first enter and guarded by
     * lock.
     */
    public static WatchdogTimeout head;
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition;
    public static final char POLL_INTERVAL_MS;
    public static final long IDLE_TIMEOUT_NANOS;
    public boolean inQueue;
    public WatchdogTimeout next;
    public long timeoutAt;

    static {
        condition = lock.newCondition();
        POLL_INTERVAL_MS = '\uea60';
        IDLE_TIMEOUT_NANOS = 60000000000L;
    }

    public final void enter() {
        final long timeoutNanos = this.timeoutNanos();
        final boolean hasDeadline = this.hasDeadline();
        // With neither a timeout nor a deadline the node is never queued, and exit then returns
        // false.
        if (timeoutNanos == 0L && !hasDeadline) {
            return;
        }
        final ReentrantLock lock = WatchdogTimeout.lock;
        lock.lock();
        try {
            // A second enter without an exit in between throws.
            if (this.inQueue) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            this.inQueue = true;
            if (WatchdogTimeout.head == null) {
                // The first enter creates the sentinel and starts a daemon watchdog thread that
                // won't keep the JVM alive.
                WatchdogTimeout.head = new WatchdogTimeout();
                final Thread thread = new PriorityThread("Okio Watchdog");
                thread.setDaemon(true);
                thread.start();
            }
            final long nanoTime = System.nanoTime();
            final long timeoutAt;
            if (timeoutNanos != 0L && hasDeadline) {
                // The earlier limit wins: a 5 s timeout with a deadline 3 s away gives now + 3 s.
                timeoutAt = nanoTime + Math.min(timeoutNanos, this.deadlineNanoTime() - nanoTime);
            }
            else if (timeoutNanos != 0L) {
                timeoutAt = nanoTime + timeoutNanos;
            }
            else {
                if (!hasDeadline) {
                    // Unreachable, since the early return already handled this case.
                    throw new AssertionError();
                }
                timeoutAt = this.deadlineNanoTime();
            }
            this.timeoutAt = timeoutAt;
            final long remaining = timeoutAt - nanoTime;
            // Insert into the queue, kept sorted by remaining time.
            WatchdogTimeout watchdogTimeout = WatchdogTimeout.head;
            WatchdogTimeout watchdogTimeout2;
            while (true) {
                watchdogTimeout2 = watchdogTimeout.next;
                // Times are compared relative to nanoTime so nanoTime overflow doesn't break the
                // order; equal times go after existing nodes.
                if (watchdogTimeout2 == null || remaining < watchdogTimeout2.timeoutAt - nanoTime) {
                    break;
                }
                watchdogTimeout = watchdogTimeout2;
            }
            this.next = watchdogTimeout2;
            watchdogTimeout.next = this;
            // The watchdog is woken only when the earliest timeout changed.
            if (watchdogTimeout == WatchdogTimeout.head) {
                WatchdogTimeout.condition.signal();
            }
        }
        finally {
            lock.unlock();
        }
    }

    public final boolean exit() {
        final ReentrantLock lock = WatchdogTimeout.lock;
        lock.lock();
        try {
            if (!this.inQueue) {
                // Exit without a matching enter returns false.
                return false;
            }
            this.inQueue = false;
            WatchdogTimeout watchdogTimeout = WatchdogTimeout.head;
            while (watchdogTimeout != null) {
                final WatchdogTimeout next = watchdogTimeout.next;
                if (next == this) {
                    watchdogTimeout.next = this.next;
                    this.next = null;
                    // Found and unlinked in time, so false.
                    return false;
                }
                watchdogTimeout = next;
            }
            // Marked as queued but no longer linked means something else already removed it.
            return true;
        }
        finally {
            lock.unlock();
        }
    }

    /**
     * No-op hook for subclasses.
     */
    public void timedOut() {
    }
}
