/*
 * Coroutine exception handler element that, below API 28, passes an exception to the thread
 * pre-handler found by reflection and does nothing from API 28 on. The lookup's result, a Method
 * or null, is cached in _preHandler so later calls skip reflection.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class r5 extends AbstractCoroutineContextElement implements ts {
    // Holds this until the hidden pre-handler getter is resolved, then the Method or null.
    private volatile Object _preHandler = this;

    public r5() {
        super(CoroutineExceptionHandler.Key);
    }

    public final void a(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= 28) {
            return;
        }

        Method method;
        Object current = this._preHandler;

        if (current != this) {
            method = (Method) current;
        } else {
            Method resolved = null;
            try {
                Method candidate = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");

                // Only a public static getter is kept, because it is invoked with a null receiver;
                // otherwise null is cached and nothing is ever forwarded.
                if (
                        Modifier.isPublic(candidate.getModifiers()) &&
                                Modifier.isStatic(candidate.getModifiers())
                ) {
                    resolved = candidate;
                }
            } catch (Throwable ignored) {
            }

            this._preHandler = resolved;
            method = resolved;
        }

        // invoke may throw IllegalAccessException or InvocationTargetException, which a declares;
        // a null or non-handler return forwards nothing.
        Object mainHandler = method != null ? method.invoke(null, new Object[0]) : null;

        Thread.UncaughtExceptionHandler handler = null;
        if (mainHandler instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler) mainHandler;
        }

        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), exception);
        }
    }
}
