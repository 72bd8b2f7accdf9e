/*
 * Runnable with two jobs, picked by which constructor built it. The WorkerContext constructor runs
 * a foreground-promotion step for a piece of work and completes a SettableFuture with null or the
 * thrown error. The MlTask constructor loads the task's resource once, runs a Callable and passes
 * its result or exception to a TaskCompletionSource. Whenever the token check on the input wrapper
 * returns true, the CancellationHandler is called instead. The six fields mean different things in
 * each mode, so only the constructor fixes their types.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.UUID;
import java.util.concurrent.Callable;

public final class TaskRunnable2 implements Runnable {
    /**
     * Set to 0 by the WorkerContext constructor and 1 by the MlTask constructor. run treats any
     * nonzero value as the MlTask path.
     */
    public final byte mode;
    public final Object target;
    public final Object key;
    public final Object options;
    public final Object source;
    public final Object sink;

    @Override
    public final void run() {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                // Any throwable from the lookup, the processor or starting the service fails the
                // future instead of escaping run.
                try {
                    // A cancelled future skips the foreground work but is still completed with
                    // null below.
                    if (!((SettableFuture) obj).isCancelled()) {
                        String uuid = ((UUID) this.key).toString();
                        WorkSpec workSpec = ((WorkerContext) this.sink).workStore.getWorkSpec(uuid);
                        // A missing spec, or one already in a finished state, throws here; the
                        // catch turns that into the future's exception.
                        if (workSpec == null || workSpec.state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ((WorkerContext) this.sink).processor.startForeground(uuid, (ForegroundInfo) this.options);
                        // The notify intent is built after the processor call, from the spec's
                        // generational id and the same ForegroundInfo, and is then sent to the
                        // service.
                        Intent intent = SystemForegroundDispatcher.createNotifyIntent((Context) this.source, WorkSpecKt.generationalId(workSpec), (ForegroundInfo) this.options);
                        ((Context) this.source).startService(intent);
                    }
                    ((SettableFuture) obj).set(null);
                    return;
                } catch (Throwable th) {
                    ((SettableFuture) obj).setException(th);
                    return;
                }
            default:
                MlTask mlTask = (MlTask) obj;
                InputContentWrapper inputContentWrapper = (InputContentWrapper) this.key;
                CancellationHandler cancellationHandler = (CancellationHandler) this.options;
                Callable callable = (Callable) this.source;
                TaskCompletionSource resultSink = (TaskCompletionSource) this.sink;
                // Checked before any work. If it returns true, only cancel runs and the result
                // sink is left untouched.
                if (((im3) inputContentWrapper.token).d()) {
                    cancellationHandler.cancel();
                    return;
                }
                try {
                    Object result;
                    try {
                        // The loaded flag skips loading after the first success. load runs under
                        // the task's monitor, and a load that throws leaves the flag false, so a
                        // later run tries again.
                        if (!mlTask.loaded.get()) {
                            synchronized (mlTask) {
                                mlTask.resource.load();
                            }
                            mlTask.loaded.set(true);
                        }
                        // The token is checked again after loading, after the call and on failure,
                        // so a true result at any of these points ends in cancel instead of a
                        // result or an exception.
                        if (((im3) inputContentWrapper.token).d()) {
                            cancellationHandler.cancel();
                            return;
                        }
                        result = callable.call();
                    } catch (RuntimeException e) {
                        // Runtime failures from loading or the callable are wrapped with a fixed
                        // message; checked exceptions from call go straight to the outer catch.
                        throw new MlTaskException("Internal error has occurred when executing ML Kit tasks", e);
                    }
                    if (((im3) inputContentWrapper.token).d()) {
                        cancellationHandler.cancel();
                        return;
                    } else {
                        resultSink.setResult(result);
                        return;
                    }
                } catch (Exception e2) {
                    // Exceptions reaching here go to setException unless the token check now
                    // returns true.
                    if (((im3) inputContentWrapper.token).d()) {
                        cancellationHandler.cancel();
                        return;
                    } else {
                        resultSink.setException(e2);
                        return;
                    }
                }
        }
    }

    public TaskRunnable2(MlTask mlTask, InputContentWrapper inputContentWrapper, CancellationHandler cancellationHandler, Callable callable, TaskCompletionSource resultSink) {
        this.mode = 1;
        this.target = mlTask;
        this.key = inputContentWrapper;
        this.options = cancellationHandler;
        this.source = callable;
        this.sink = resultSink;
    }

    public TaskRunnable2(WorkerContext workerContext, SettableFuture resultCompleter, UUID uuid, ForegroundInfo workRequestOptions, Context context) {
        this.mode = 0;
        this.sink = workerContext;
        this.target = resultCompleter;
        this.key = uuid;
        this.options = workRequestOptions;
        this.source = context;
    }
}
