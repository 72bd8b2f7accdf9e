// Stand-in for Material's CalendarConstraints (its constructor is private).
package unnamed;

final class DateConstraints {
    DateConstraints(CalendarMonth start, CalendarMonth end, DayValidator validator, CalendarMonth openAt, int firstDayOfWeek) {
    }
}
