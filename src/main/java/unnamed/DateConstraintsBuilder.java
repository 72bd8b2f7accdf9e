/*
 * Collects a date range, an optional selected date, an input mode and a day validator, and build
 * turns them into a DateConstraints with CalendarMonth values. START_MILLIS and END_MILLIS are
 * computed once, from months in 1900 and 2100.
 */
package unnamed;

import android.os.Bundle;

public final class DateConstraintsBuilder {
    public static final long END_MILLIS;
    public static final long START_MILLIS;
    public long endMillis;
    public int inputMode;
    public Long selectedDateMillis;
    public long startMillis;
    public DayValidator validator;

    static {
        CalendarMonth first = CalendarMonth.create(1900, 0);
        START_MILLIS = DateFormats.normalize(first.time);
        CalendarMonth last = CalendarMonth.create(2100, 11);
        END_MILLIS = DateFormats.normalize(last.time);
    }

    public final DateConstraints build() {
        Bundle bundle = new Bundle();
        // The validator is stored in a Bundle under a fixed key and read back, and the constraints
        // receive the value read back, not the field itself.
        bundle.putParcelable("DEEP_COPY_VALIDATOR_KEY", this.validator);
        CalendarMonth start = CalendarMonth.fromMillis(this.startMillis);
        CalendarMonth end = CalendarMonth.fromMillis(this.endMillis);
        DayValidator copiedValidator = (DayValidator) bundle.getParcelable("DEEP_COPY_VALIDATOR_KEY");
        Long l = this.selectedDateMillis;
        // A null selectedDateMillis gives a null selected month.
        return new DateConstraints(start, end, copiedValidator, l == null ? null : CalendarMonth.fromMillis(l.longValue()), this.inputMode);
    }
}
