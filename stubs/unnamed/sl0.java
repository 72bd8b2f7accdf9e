// Stand-in for the Facebook SDK's InAppPurchaseUtils (SDK not served): reflective lookups and calls, null on failure.
package unnamed;

import java.lang.reflect.Method;

final class sl0 {
    static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    static Method findMethod(Class<?> owner, String name) {
        try {
            return owner.getMethod(name);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    static Object e(Class<?> owner, Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
