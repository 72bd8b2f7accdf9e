/*
 * Reports whether a Context uses device-protected storage, which is readable before the user
 * unlocks.
 */
package unnamed;

import android.content.Context;

public abstract class StorageUtils {
    public static boolean isDeviceProtected(Context context) {
        return context.isDeviceProtectedStorage();
    }
}
