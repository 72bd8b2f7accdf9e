/*
 * Runnable wrapper whose mode selects how the wrapped task runs. It can run at background
 * priority, with failures logged, serialised through a shared pending queue, or after installing a
 * fresh queue.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

public final class PrioritizedTask implements Runnable {
    public final byte mode;
    public final Runnable task;

    public PrioritizedTask(Runnable runnable, byte b) {
        this.mode = b;
        this.task = runnable;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Runnable task = this.task;
        switch (mode) {
            case 0:
                // 10 is Process.THREAD_PRIORITY_BACKGROUND.
                android.os.Process.setThreadPriority(10);
                task.run();
                return;
            case 1:
                try {
                    task.run();
                    return;
                } catch (Exception e) {
                    // Exceptions are logged and swallowed, so the executor thread keeps running.
                    Log.e("TransportRuntime.Executor", "Background execution failure.", e);
                    return;
                }
            case 2:
                Deque deque = TaskQueues.pending.get();
                NullChecks.requireNonNull(deque);
                deque.add(task);
                // If a task is already queued, it is being drained further up the stack, and that
                // loop will run this one next. This turns nested submissions into sequential runs.
                if (deque.size() > 1) {
                    return;
                }
                // Each task is removed only after it finishes, so the queue stays non-empty while
                // it runs and new submissions are deferred.
                do {
                    task.run();
                    deque.removeFirst();
                    task = (Runnable) deque.peekFirst();
                } while (task != null);
                return;
            default:
                // Installs an empty queue before running the task, so mode-2 submissions made by
                // the task start with a clean queue.
                TaskQueues.pending.set(new ArrayDeque());
                task.run();
                return;
        }
    }
}
