/*
 * Formats epoch milliseconds as a date with year, abbreviated month and day. The ICU skeleton
 * "yMMMd" arranges these for the default locale, and a fresh formatter is built on each call.
 */
package unnamed;

import java.util.Date;
import java.util.Locale;

public abstract class LocalizedDateFormat {
    public static String formatDate(long millis) {
        return android.icu.text.DateFormat.getInstanceForSkeleton("yMMMd", Locale.getDefault()).format(new Date(millis));
    }
}
