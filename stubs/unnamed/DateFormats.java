// Stand-in for Material's UtcDates (package-private in the served library).
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

final class DateFormats {
    static Calendar now() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }

    static long normalize(long millis) {
        Calendar c = now();
        c.setTimeInMillis(millis);
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
