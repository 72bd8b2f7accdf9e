package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingSetupHandler implements InvocationHandler {
    public final Runnable onSetupFinished;

    public BillingSetupHandler(Runnable onSetupFinished) {
        this.onSetupFinished = onSetupFinished;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) {
        Set crashedObjects = CrashGuard.crashedObjects;
        if (crashedObjects.contains(this)) {
            return null;
        }
        try {
            proxy.getClass();
            method.getClass();
            if (Equality.areEqual(method.getName(), "onBillingSetupFinished")) {
                Object billingResult = args != null ? ArrayAccess.elementAtOrNull(0, args) : null;
                Class<?> billingResultClass = ReflectionHelper.findClass("com.android.billingclient.api.BillingResult");
                if (billingResultClass != null) {
                    Method getResponseCode = ReflectionHelper.findMethod(billingResultClass, "getResponseCode");
                    if (getResponseCode != null
                            && Equality.areEqual(ReflectionHelper.invokeMethod(billingResultClass, getResponseCode, billingResult), 0)) {
                        BillingStateCompanion companion = BillingState.companion;
                        AtomicBoolean connected;
                        if (!crashedObjects.contains(BillingState.class)) {
                            try {
                                connected = BillingState.connected;
                            } catch (Throwable th) {
                                CrashGuard.report(th, BillingState.class);
                                connected = null;
                            }
                        } else {
                            connected = null;
                        }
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
                        CrashGuard.report(th, BillingState.class);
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
            CrashGuard.report(th, this);
            return null;
        }
    }
}
