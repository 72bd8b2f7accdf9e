/*
 * Serves as the invocation handler behind a reflective proxy for billing client callbacks, and
 * keeps the shared BillingState.connected flag in step with them. A method named exactly
 * onBillingSetupFinished sets the flag to true and runs onSetupFinished, but only when sl0.e
 * yields 0. sl0.e is given the BillingResult class, its getResponseCode method and the first
 * argument. A method whose name ends in onBillingServiceDisconnected sets the flag to false. Every
 * call returns null, and any Throwable goes to CrashGuard.handleError with this handler rather
 * than reaching the proxy's caller.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class BillingSetupHandler implements InvocationHandler {
    /**
     * Runs synchronously inside invoke, on whatever thread called the proxy, and only after a
     * setup result of 0.
     */
    public final Runnable onSetupFinished;

    public BillingSetupHandler(Runnable onSetupFinished) {
        this.onSetupFinished = onSetupFinished;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // Once this handler is in CrashGuard.disabledClasses, every proxied call returns null
        // without doing anything.
        Set crashedObjects = CrashGuard.disabledClasses;
        if (crashedObjects.contains(this)) {
            return null;
        }
        try {
            proxy.getClass();
            method.getClass();
            // Setup must match the method name exactly, while the disconnect branch below accepts
            // any name ending in onBillingServiceDisconnected.
            if (Intrinsics.areEqual(method.getName(), "onBillingSetupFinished")) {
                // getOrNull yields null for an empty argument array, so a setup callback without
                // arguments still reaches the comparison, with a null result object.
                Object billingResult = args != null ? ArraysKt.getOrNull(args, 0) : null;
                Class<?> billingResultClass = sl0.findClass("com.android.billingclient.api.BillingResult");
                if (billingResultClass != null) {
                    Method getResponseCode = sl0.findMethod(billingResultClass, "getResponseCode");
                    if (getResponseCode != null
                            && Intrinsics.areEqual(sl0.e(billingResultClass, getResponseCode, billingResult), 0)) {
                        BillingStateCompanion companion = BillingState.companion;
                        AtomicBoolean connected;
                        if (!crashedObjects.contains(BillingState.class)) {
                            try {
                                connected = BillingState.connected;
                            } catch (Throwable th) {
                                CrashGuard.handleError(th, BillingState.class);
                                connected = null;
                            }
                        } else {
                            connected = null;
                        }
                        // The flag is set before the callback runs, so code started by
                        // onSetupFinished already sees the connection as up.
                        connected.set(true);
                        this.onSetupFinished.run();
                    }
                }
                return null;
            } else if (method.getName().endsWith("onBillingServiceDisconnected")) {
                BillingStateCompanion companion = BillingState.companion;
                AtomicBoolean connected;
                if (!crashedObjects.contains(BillingState.class)) {
                    try {
                        connected = BillingState.connected;
                    } catch (Throwable th) {
                        CrashGuard.handleError(th, BillingState.class);
                        connected = null;
                    }
                } else {
                    connected = null;
                }
                connected.set(false);
                return null;
            } else {
                return null;
            }
        } catch (Throwable th) {
            CrashGuard.handleError(th, this);
            return null;
        }
    }
}
