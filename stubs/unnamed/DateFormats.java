// Stand-in for Material's UtcDates (package-private in the served library).
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

final class DateFormats {
    static Calendar now() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }
}
