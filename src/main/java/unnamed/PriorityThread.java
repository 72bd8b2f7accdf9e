/*
 * Runs one of four behaviours, chosen by the constructor that built the thread and recorded in
 * priority. Threads built around a Runnable lower their Android scheduling priority and then run
 * it. A thread built from a name alone serves the watchdog queue. One built with a thread group
 * drops to priority 19 and blocks until it is interrupted.
 */
package unnamed;

import android.os.Process;

final public class PriorityThread extends Thread {
    /**
     * Not a scheduling value. 0 selects the watchdog loop, 1 and 2 run the Runnable at 9 and 10,
     * and any other value idles.
     */
    public final byte priority;

    public PriorityThread(Runnable runnable) {
        super(runnable);
        this.priority = (byte) 1;
    }

    public PriorityThread(Runnable runnable, String name) {
        super(runnable, name);
        this.priority = (byte) 2;
    }

    public PriorityThread(String name) {
        super(name);
        this.priority = (byte) 0;
    }

    public PriorityThread(ThreadGroup group, String name) {
        super(group, name);
        this.priority = (byte) 3;
    }


    @Override
    public final void run() {
        switch (this.priority) {
            case 0:
                while (true) {
                    try {
                        var reentrantLock = WatchdogTimeout.lock;
                        reentrantLock.lock();
                        WatchdogTimeout statementCount;
                        try {
                            statementCount = WatchdogQueue.take();
                            // Taking the current head clears it and ends the thread. Any other
                            // entry is fired and the loop continues, including after an interrupt.
                            if (statementCount == WatchdogTimeout.head) {
                                WatchdogTimeout.head = null;
                                return;
                            }
                        } finally {
                            reentrantLock.unlock();
                        }

                        // Fired outside the lock.
                        if (statementCount != null) {
                            statementCount.timedOut();
                        }
                    } catch (final InterruptedException ignored) {
                    }
                }

            case 1:
                Process.setThreadPriority(9);
                break;
            case 2:
                Process.setThreadPriority(10);
                break;
            default:
                // Larger values mean lower priority, so 19 is the lowest. The thread then waits
                // until interrupted and returns without reaching super.run.
                Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            this.wait();
                        }
                    } catch (final InterruptedException ignored) {
                    }

                    return;
                }
        }

        super.run();
    }
}
