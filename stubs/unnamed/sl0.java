// Stand-in for the Facebook SDK's InAppPurchaseUtils.invokeMethod (SDK not served): a reflective call, null on failure.
package unnamed;

import java.lang.reflect.Method;

final class sl0 {
    static Object e(Class<?> owner, Method method, Object target, Object[] args) {
        try {
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
