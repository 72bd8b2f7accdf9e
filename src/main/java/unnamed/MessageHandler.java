/*
 * Handler whose behaviour is chosen by the byte passed to each constructor. Type 0 takes
 * PostResultRunnable messages for an AsyncJob. For these, what 1 settles the job with its
 * BackgroundLoader, what 2 only reads the job, and other what values are ignored. Any other type
 * falls back to Handler.handleMessage. Every path through what 1 counts down the job's latch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

/** A {@link Handler} whose constructors delegate to super(). */
public class MessageHandler extends Handler {

    public final byte messageType;

    public MessageHandler(Looper looper, byte b) {
        super(looper);
        this.messageType = b;
        Looper.getMainLooper();
    }
    public MessageHandler(Looper looper, Handler.Callback callback, byte b) {
        super(looper, callback);
        this.messageType = b;
    }
    public MessageHandler(Looper looper, byte b, boolean flag) {
        super(looper);
        this.messageType = b;
    }

    @Override public void handleMessage(Message msg) {
        switch (this.messageType) {
            case 0: {
                PostResultRunnable result = (PostResultRunnable) msg.obj;
                int what = msg.what;
                if (what != 1) {
                    if (what == 2) {
                        AsyncJob job = result.job;
                    }
                } else {
                    // Hands a finished job's result to its loader, or retires a cancelled job.
                    AsyncJob job = result.job;
                    Object data = result.args[0];
                    // A cancelled job's data is dropped. If the loader still holds it as
                    // cancellingJob, that slot is cleared and the pending job is started.
                    if (job.cancelled.get()) {
                        CountDownLatch latch = job.latch;
                        try {
                            BackgroundLoader loader = job.task;
                            if (loader.cancellingJob == job) {
                                SystemClock.uptimeMillis();
                                loader.cancellingJob = null;
                                loader.executePendingJob();
                            }
                        } finally {
                            // Counting down in finally releases threads waiting on the latch even
                            // if starting the pending job throws.
                            latch.countDown();
                        }
                    } else {
                        try {
                            BackgroundLoader loader = job.task;
                            // A job that is neither current nor cancelling is stale, and its
                            // result is discarded.
                            if (loader.currentJob != job) {
                                if (loader.cancellingJob == job) {
                                    SystemClock.uptimeMillis();
                                    loader.cancellingJob = null;
                                    loader.executePendingJob();
                                }
                            } else if (!loader.abandoned) {
                                SystemClock.uptimeMillis();
                                // currentJob is cleared before the listener runs, and nothing is
                                // delivered once the loader is abandoned.
                                loader.currentJob = null;
                                androidx.lifecycle.b listener = loader.listener;
                                if (listener != null) {
                                    // The listener gets j when this handler runs on the main
                                    // looper and h otherwise.
                                    if (Looper.myLooper() == Looper.getMainLooper()) {
                                        listener.j(data);
                                    } else {
                                        listener.h(data);
                                    }
                                }
                            }
                        } finally {
                            job.latch.countDown();
                        }
                    }
                    // State 3 is set only after the latch is released, and it is skipped if an
                    // exception leaves the finally block.
                    job.state = 3;
                }
                return;
            }
            default:
                super.handleMessage(msg);
                return;
        }
    }

}
