// Stand-in for the Facebook SDK's CrashShieldHandler (SDK not served): what crashed is remembered and skipped.
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class CrashGuard {
    static final Set<Object> disabledClasses = ConcurrentHashMap.newKeySet();

    static void handleError(Throwable error, Object source) {
        disabledClasses.add(source);
    }
}
