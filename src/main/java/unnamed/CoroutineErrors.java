/*
 * Reports an uncaught coroutine exception. It first offers it to every handler in
 * CoroutineHandlerRegistry.handlers, then passes it to the current thread's uncaught-exception
 * handler with the coroutine context attached as a suppressed diagnostic.
 */
package unnamed;

import java.util.List;

import kotlin.ExceptionsKt;

public abstract class CoroutineErrors {

    public static final void handleException(CoroutineContextHolder coroutineContextHolder, Throwable exception) {
        // A failing handler does not stop the loop; each remaining handler is still called.
        for (UncaughtHandlerCompat uncaughtHandlerCompat : (List<UncaughtHandlerCompat>) CoroutineHandlerRegistry.handlers) {
            try {
                uncaughtHandlerCompat.dispatchUncaught(exception);
            } catch (Throwable handlerError) {
                // If the handler rethrew the very same exception, it is reported as is rather than
                // wrapped.
                if (exception != handlerError) {
                    handlerError = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    ExceptionsKt.addSuppressed(handlerError, exception);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, handlerError);
            }
        }
        // Failures while attaching the diagnostic are swallowed so the final report below still
        // happens.
        try {
            ExceptionsKt.addSuppressed(exception, new ContextDiagnosticException(coroutineContextHolder));
        } catch (Throwable ignored) {
        }
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }
}
