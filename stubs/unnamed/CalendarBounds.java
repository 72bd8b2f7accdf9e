// Stand-in for Material's CalendarConstraints (its constructor is private).
package unnamed;

import com.google.android.material.datepicker.DateValidatorPointForward;

class CalendarBounds {
    CalendarBounds(MonthValue start, MonthValue end, DateValidatorPointForward validator, MonthValue openAt, int firstDayOfWeek) {
    }
}
