// Stand-in for Material's datepicker Month (package-private): a UTC month by its first day.
package unnamed;

import java.util.Calendar;

final class CalendarMonth {
    final long time;

    private CalendarMonth(long time) {
        this.time = time;
    }

    static CalendarMonth create(int year, int month) {
        Calendar c = DateFormats.now();
        c.clear();
        c.set(year, month, 1);
        return new CalendarMonth(c.getTimeInMillis());
    }

    static CalendarMonth fromMillis(long millis) {
        Calendar c = DateFormats.now();
        c.setTimeInMillis(millis);
        return create(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
    }
}
