// Stand-in for a calendar library's CalendarDay (a selected day).
package unnamed;

final class CalendarDay {
}
