/*
 * Removes every key in the shared static sensitiveKeys set from a Bundle, but only when the static
 * enabled flag is on and CrashGuard has not disabled this class.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;

public final class BundleSanitizer
{
    public static final BundleSanitizer INSTANCE = new BundleSanitizer();
    public static boolean enabled = false;
    public static HashSet sensitiveKeys = new HashSet();


    public static final void sanitize(Bundle bundle)
    {
        if (CrashGuard.disabledClasses.contains(BundleSanitizer.class))
        {
            return;
        }
        try
        {
            if (!enabled)
            {
                return;
            }
            if (bundle == null)
                return;
            // Removing a key the bundle lacks does nothing: with keys {"a","b"} and a bundle
            // holding only "a", just "a" goes; an empty set leaves the bundle unchanged.
            Iterator iterator = sensitiveKeys.iterator();
            do
            {
                if (!iterator.hasNext())
                {
                    return;
                }
                String s = (String) iterator.next();
                bundle.remove(s);
            } while (true);
        }
        catch (Throwable throwable)
        {
            // Any failure, such as a non-String entry in sensitiveKeys, goes to CrashGuard instead
            // of reaching the caller.
            CrashGuard.handleError(throwable, BundleSanitizer.class);
        }
    }
}
