/*
 * Job that also acts as a coroutine continuation. It attaches to the parent job found in its
 * context and keeps a context combined with itself. runCoroutine starts a two-argument block in
 * one of four modes. resumeWith turns a result into a completion state, and onCompletionInternal
 * sends that state to onCancelled for failures or to onCompleted otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class DeferredCoroutine
        extends BaseJob
        implements CoroutineOwner, Sourced {
    public final CoroutineContextHolder context;

    public DeferredCoroutine(
            CoroutineContextHolder coroutineContext,
            boolean active) {
        super(active);
        // The parent is looked up under NotificationHelper.KEY and registered before the context
        // is combined, so the job is linked to its parent by the time this instance becomes part
        // of its own context.
        last((BaseJob) coroutineContext.getElement(NotificationHelper.KEY));
        context = coroutineContext.combine(this);
    }

    @Override
    public final void handleCompletionException(CoroutineStateException exception) {
        // Completion exceptions go to the error handler of this job's own context rather than
        // being thrown here.
        CoroutineErrors.handleException(context, exception);
    }

    @Override
    public final String nameString() {
        return super.nameString();
    }

    @Override
    public final CoroutineContextHolder source() {
        return context;
    }

    @Override
    public final CoroutineContextHolder getContext() {
        return context;
    }

    @Override
    public final void onCompletionInternal(Object state) {
        if (state instanceof FailedResult) {
            final FailedResult failed = (FailedResult) state;
            // The handled flag is read volatile through Unsafe at HANDLED_OFFSET, so a write from
            // another thread is seen; any nonzero int counts as handled.
            onCancelled(failed.cause,
                    UnsafeAccess.UNSAFE.getIntVolatile(failed, FailedResult.HANDLED_OFFSET) != 0);
            return;
        }
        onCompleted(state);
    }

    public void onCancelled(Throwable cause, boolean handled) {

    }

    @Override
    public final void resumeWith(Object result) {
        // A non-null throwable means the result is a failure; it is wrapped as an unhandled
        // FailedResult so that onCompletionInternal later routes it to onCancelled.
        final Throwable failure = ResultUtils.resultOf(result);
        if (failure != null) {
            result = new FailedResult(failure, false);
        }

        Object state = completeWith(result);
        // PENDING_COMPLETION means the job cannot finish yet, and afterResume is skipped until it
        // can.
        if (state == JobSymbols.PENDING_COMPLETION) {
            return;
        }
        afterResume(state);
    }

    public final void runCoroutine(int start, DeferredCoroutine receiver, Function2 block) {
        // Mode 0 resumes through a cancellable dispatch, mode 1 returns without running the block,
        // mode 2 resumes an intercepted continuation directly, and mode 3 runs the block on the
        // calling thread. Any other mode throws.
        final int mode = StringUtils.ordinalOf(start);
        Unit unit = Unit.INSTANCE;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        throw new CoroutineStateException();
                    }

                    Object outcome;
                    try {
                        final CoroutineContextHolder coroutineContext = this.context;
                        // The thread context is switched to this coroutine's context for the
                        // block, and the finally restores it even when the block throws.
                        Object oldValue = ThreadContext.updateThreadContext(coroutineContext, null);
                        try {
                            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                            outcome = block.invoke(receiver, this);
                        } finally {
                            ThreadContext.restoreThreadContext(coroutineContext, oldValue);
                        }
                    } catch (Throwable e) {
                        resumeWith(new Failure(e));
                        return;
                    }

                    // A suspended marker means the block will resume this job later by itself; any
                    // other value is the finished result and completes the job now.
                    if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        resumeWith(outcome);
                        return;
                    }
                } else {
                    Continuations.intercepted(((LambdaContinuation) block).create(this, receiver)).resumeWith(unit);
                }
            }
            return;
        }
        try {
            DispatchedResume.resumeCancellable(
                    Continuations.intercepted(((LambdaContinuation) block).create(this, receiver)), unit);
            return;
        } catch (Throwable e) {
            resumeWith(new Failure(e));
            throw e;
        }
    }

    @Override
    public final String cancellationMessage() {
        // For example, a subclass named Loader produces "Loader was cancelled".
        final String simpleName = this.getClass().getSimpleName();
        return simpleName.concat(" was cancelled");
    }

    public void onCompleted(Object state) {

    }
}
