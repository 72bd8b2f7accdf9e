/*
 * Receives a chosen CalendarDay together with an int argument.
 */
package unnamed;

public interface OnDaySelectedListener {
    void onDaySelected(CalendarDay calendarDay, int i);
}
