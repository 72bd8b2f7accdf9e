/*
 * Wraps a JobTask as a Runnable for a shared thread pool and passes results to the main thread.
 * run calls the task's execute. postResult wraps a result in a PostResultRunnable and sends it as
 * message code 1 to a main-looper MessageHandler that all jobs share and that is created on first
 * use. Each job starts in state 1 with fresh cancel and done flags, a latch of count one, and a
 * callback and timeout handler tied to it.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncJob implements Runnable {
    public final AtomicBoolean cancelled;
    public final AtomicBoolean done;
    public final TimeoutHandler timeoutHandler;
    public final TaskCallback callback;
    public final JobTask task;
    public static final ThreadPoolExecutor EXECUTOR;
    public volatile int state;
    public static MessageHandler mainHandler;
    public final CountDownLatch latch;

    public AsyncJob(JobTask task) {
        this.task = task;
        this.state = 1;
        this.cancelled = new AtomicBoolean();
        this.done = new AtomicBoolean();
        this.callback = new TaskCallback(this, (byte) 1);
        this.timeoutHandler = new TimeoutHandler(this, this.callback);
        this.latch = new CountDownLatch(1);
    }

    public final void postResult(final Object result) {
        MessageHandler worker;
        // The class lock makes the lazy creation happen once even when several jobs post at the
        // same time.
        synchronized(AsyncJob.class) {
            worker = mainHandler;
            if (worker == null) {
                worker = new MessageHandler(Looper.getMainLooper(), (byte) 0, false);
                mainHandler = worker;
            }
        }
        worker.obtainMessage(1, new PostResultRunnable(this, result)).sendToTarget();
    }

    @Override
    public final void run() {
        this.task.execute();
    }
    
    static {
        RejectedTaskHandler rejectedHandler = new RejectedTaskHandler((byte) 1);
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(10);
        // There are five core threads, and because the queue holds ten tasks, extra threads up to
        // 128 start only after the queue is full. Idle extra threads end after one second. A task
        // that arrives while all 128 threads are busy and the queue is full goes to the
        // rejected-task handler.
        EXECUTOR = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, queue, rejectedHandler);
    }
}
