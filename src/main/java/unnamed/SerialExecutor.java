/*
 * Executor with four modes chosen by constructor: ByteHolder gives 0, ExecutorService 1, Executor
 * 2 and the four-argument form 3. Modes 0 to 2 wrap each command, queue it, and hand the queue
 * head to the delegate only when no task is active, tracking that task in active. Mode 3 keeps no
 * queue and reuses the fields for other objects.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    // Selects the behaviour: 0 and 2 serialize under the lock, 1 drains without it, 3 forwards with failure handling
    public final byte mode;
    public final Object delegate;
    public final Object lock;
    public Object active;
    public final Object queue;

    public SerialExecutor(ByteHolder byteHolder) {
        mode = 0;
        Object obj = new Object();
        lock = obj;
        queue = new ArrayDeque();
        delegate = byteHolder;
    }

    public SerialExecutor(Executor executor) {
        mode = 2;
        Object obj = new Object();
        lock = obj;
        queue = new ArrayDeque();
        // Throws NullPointerException at construction for a null executor.
        executor.getClass();
        delegate = executor;
    }

    public void drainQueue() {
        switch (mode) {
            case 0:
                // Called from execute while the same lock is held; Java monitors are reentrant, so
                // taking it again does not block.
                synchronized (this.lock) {
                    Runnable next = (Runnable) ((ArrayDeque) this.queue).poll();
                    this.active = next;
                    if (next != null) {
                        ((ByteHolder) this.delegate).execute(next);
                    }
                }
                break;
            case 1: {
                // This branch takes no lock itself; execute calls it while holding lock.
                Runnable next = (Runnable) ((ArrayDeque) this.queue).poll();
                this.active = next;
                if (next != null) {
                    ((ExecutorService) this.delegate).execute(next);
                }
                break;
            }
            default:
                synchronized (this.lock) {
                    Object polled = ((ArrayDeque) this.queue).poll();
                    Runnable runnable = (Runnable) polled;
                    this.active = runnable;
                    if (polled != null) {
                        ((Executor) this.delegate).execute(runnable);
                    }
                }
                break;
        }
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
                synchronized (this.lock) {
                    ((ArrayDeque) this.queue).add(new TaskRunnable(this, command, (byte) 0));
                    // Only an idle executor starts a task; while active is non-null new commands
                    // wait in the queue, and in this class active turns null only when drainQueue
                    // polls an empty queue.
                    if (((Runnable) this.active) == null) {
                        drainQueue();
                    }
                }
                break;
            case 1:
                synchronized (this.lock) {
                    ((ArrayDeque) this.queue).add(new RunnableWrapper(this, command, (byte) 14, false));
                    if (((Runnable) this.active) == null) {
                        drainQueue();
                    }
                }
                break;
            case 2:
                // Rejects a null command with NullPointerException before anything is queued.
                command.getClass();
                synchronized (this.lock) {
                    ((ArrayDeque) this.queue).offer(new TaskWrapper(command, this, (byte) 0));
                    if (((Runnable) this.active) == null) {
                        drainQueue();
                    }
                }
                break;
            default:
                // Mode 3: lock holds the target executor, queue an InputContentWrapper, delegate
                // the cancellation handler and active the no1 object, as the four-argument
                // constructor set them.
                Executor executor = (Executor) this.lock;
                try {
                    executor.execute(command);
                } catch (RuntimeException runtimeException) {
                    // On any runtime failure it cancels when the token's d() is true, else passes
                    // the exception to the no1, then rethrows it either way.
                    if (((im3) ((InputContentWrapper) this.queue).token).d()) {
                        ((CancellationHandler) this.delegate).cancel();
                    } else {
                        ((no1) this.active).a(runtimeException);
                    }
                    throw runtimeException;
                }
                break;
        }
    }

    public SerialExecutor(Executor executor, InputContentWrapper inputContentWrapper, CancellationHandler cancellationHandler, no1 completionSource) {
        mode = 3;
        this.lock = executor;
        this.queue = inputContentWrapper;
        this.delegate = cancellationHandler;
        this.active = completionSource;
    }

    public SerialExecutor(ExecutorService executorService) {
        mode = 1;
        this.delegate = executorService;
        this.queue = new ArrayDeque();
        this.lock = new Object();
    }
}
