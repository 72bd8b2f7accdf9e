/*
 * Click handler for a calendar cell that changes CalendarActivity's displayed date and re-renders
 * the month; the mode byte decides whether the shown date becomes the clicked date or the day
 * before it.
 */
package unnamed;

import android.view.View;

import com.jallatec.smarthealthcare.ui.home.CalendarActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;

public final class DateClickListener implements View.OnClickListener {
    public final byte mode;
    public final CalendarActivity activity;
    public final LocalDate date;

    public DateClickListener(CalendarActivity activity, LocalDate date, byte mode) {
        this.mode = mode;
        this.activity = activity;
        this.date = date;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        LocalDate date = this.date;
        CalendarActivity activity = this.activity;
        switch (mode) {
            case 0:
                DayOfWeek[] dayOfWeekArr = CalendarActivity.WEEK_DAYS;
                // Mode 0 shows the previous day, so clicking the first day of a month moves the
                // display into the prior month.
                activity.displayDate = date.minusDays(1);
                activity.renderMonth(true);
                return;
            default:
                DayOfWeek[] dayOfWeekArr2 = CalendarActivity.WEEK_DAYS;
                activity.displayDate = date;
                activity.renderMonth(true);
                return;
        }
    }
}
