/*
 * Runs one dispatched continuation step. run() reads the volatile state and decides whether to
 * resume the delegate's frame with a failure, a cancellation or a plain value, doing so under the
 * frame's thread context. Anything that escapes this machinery is reported as a fatal error to the
 * context's handler. Subclasses supply getDelegate() and may override unwrapResult, exceptionOf
 * and onCancellation to shape what is resumed, while resumeMode decides whether the context's job
 * is checked first.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.ExceptionsKt;
import kotlin.Unit;

public abstract class DispatchedTask extends SchedulerTask {
    /**
     * Only modes 1 and 2 make run() look up the context's job and honour its cancellation. Any
     * other value resumes without that check.
     */
    public int resumeMode;
    
    public abstract CoroutineOwner getDelegate();

    /**
     * By default the state passes through unchanged. run() calls this only when exceptionOf found
     * no failure.
     */
    public Object unwrapResult(Object takenState) {
        return takenState;
    }

   public DispatchedTask(int i) {
        super(0L, TaskContext.NONE);
        this.resumeMode = i;
    }

    public void onCancellation(Object state, CancellationException cause) {
        if (state instanceof CancelledState) {
            throw null;
        }
    }

    /**
     * A FailedResult state yields its cause. Any other state, including null, yields null, which
     * run() treats as success.
     */
    public Throwable exceptionOf(Object takenState) {
        FailedResult cause = null;
        if (takenState instanceof FailedResult) {
            cause = (FailedResult) takenState;
        }
        if (cause != null) {
            return cause.cause;
        }
        return null;
    }

    /**
     * Does nothing when both arguments are null. If both are present, the body exception stays
     * primary and the cleanup exception is added to it as suppressed. If only the cleanup one is
     * present, it becomes primary. The result is wrapped in FatalCoroutineException and sent to
     * CoroutineErrors.handleException with the delegate's context.
     */
    public final void handleFatalException(Throwable exception, Throwable finallyException) {
        if (exception != null || finallyException != null) {
            if (exception != null && finallyException != null) {
                ExceptionsKt.addSuppressed(exception, finallyException);
            }
            if (exception == null) {
                exception = finallyException;
            }
            Throwable fatalException = 
            new FatalCoroutineException("Fatal exception in coroutines machinery for " + this + ". " + "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", Objects.requireNonNull(exception));
            CoroutineErrors.handleException(getDelegate().getContext(), fatalException);
        }
    }

    public Object getState() {
        // A volatile read through Unsafe at StateOffsets.STATE, so run() sees the latest state
        // written by another thread.
        return UnsafeAccess.UNSAFE.getObjectVolatile(this, StateOffsets.STATE);
    }

    public final void run() {
        Object result = Unit.INSTANCE;
        TaskContext taskContext = this.continuation;
        try {
            DispatchedContinuation delegate = (DispatchedContinuation) getDelegate();
            ContinuationFrame continuationFrame = delegate.frame;
            CoroutineContextHolder coroutineContextHolder = continuationFrame.context;
            Object countOrElement = delegate.state;
            // Calling getClass() on a null context throws NullPointerException. That exception
            // lands in the outer catch and is reported as fatal.
            coroutineContextHolder.getClass();
            Object updateThreadContext = ThreadContext.updateThreadContext(coroutineContextHolder, countOrElement);
            // The frame is set up as undispatched only when the update returned something other
            // than ThreadContext.UNDEFINED.
            if (updateThreadContext != ThreadContext.UNDEFINED) {
                ContinuationSupport.setupUndispatched(continuationFrame, coroutineContextHolder);
            }
            try {
                coroutineContextHolder.getClass();
                Object state = getState();
                Throwable exceptionOf = exceptionOf(state);
                JobHandle job = null;
                // A failed state skips the job lookup, so the failure is delivered even if the job
                // was cancelled.
                if (exceptionOf == null) {
                    int i = this.resumeMode;
                    if (i == 1 || i == 2) {
                        job = (JobHandle) coroutineContextHolder.getElement(NotificationHelper.KEY);
                    }
                }
                // Resumes normally when there is no job (another mode, a failure, or no job in the
                // context) or when the job is active. An inactive job replaces the result with its
                // cancellation exception, after onCancellation has seen the state.
                if (job == null || job.isActive()) {
                    if (exceptionOf != null) {
                        continuationFrame.resume(new Failure(exceptionOf));
                    } else {
                        continuationFrame.resume(unwrapResult(state));
                    }
                } else {
                    CancellationException cancellationException = job.getCancellationException();
                    onCancellation(state, cancellationException);
                    continuationFrame.resume(new Failure(cancellationException));
                }
            } finally {
                // Runs whether resume returned or threw, so the thread context is restored before
                // any exception reaches the outer catch.
                ThreadContext.restoreThreadContext(coroutineContextHolder, updateThreadContext);
            }
        } catch (Throwable exception) {
            Object finallyResult;
            try {
                taskContext.getClass();
                finallyResult = result;
            } catch (Throwable finallyException) {
                finallyResult = new Failure(finallyException);
            }
            handleFatalException(exception, ResultUtils.resultOf(finallyResult));
            return;
        }
        // Normal completion still checks the task context. result stays Unit.INSTANCE unless that
        // check fails, and handleFatalException acts only if ResultUtils.resultOf returns
        // non-null.
        try {
            taskContext.getClass();
        } catch (Throwable finallyException) {
            result = new Failure(finallyException);
        }
        handleFatalException(null, ResultUtils.resultOf(result));
    }
}
