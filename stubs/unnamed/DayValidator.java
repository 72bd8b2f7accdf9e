// Stand-in for Material's CalendarConstraints.DateValidator under the copy's name.
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;

public interface DayValidator extends CalendarConstraints.DateValidator {
}
