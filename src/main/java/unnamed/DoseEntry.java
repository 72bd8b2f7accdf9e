package unnamed;

import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.data.model.ReminderTime;

/** One scheduled dose: a time of a reminder (date = its index in reminder.times) and when it fires. */
public final class DoseEntry {
    public final Reminder reminder;
    public final ReminderTime reminderTime;
    public final int date;
    public final long fireMillis;

    public DoseEntry(Reminder reminder, ReminderTime reminderTime, int date, long fireMillis) {
        this.reminder = reminder;
        this.reminderTime = reminderTime;
        this.date = date;
        this.fireMillis = fireMillis;
    }
}
