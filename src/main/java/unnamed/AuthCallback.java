package unnamed;

import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.ui.health.BookingFormActivity;
import com.jallatec.smarthealthcare.ui.health.VaccinesActivity;
import com.jallatec.smarthealthcare.ui.reminder.ReminderSetupActivity;

/** A picked date (ISO yyyy-MM-dd) for the screen selected by kind. */
public final class AuthCallback implements StringCallback, TimeCallback {
    public final Object target;
    public final Object payload;
    public final byte kind;

    public AuthCallback(Object target, Object payload, byte kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    /** Kind 7, reminder setup: the custom time (payload) changed to the picked one. */
    @Override
    public void addItem(String time) {
        ReminderSetupActivity activity = (ReminderSetupActivity) target;
        int at = activity.customTimes.indexOf(payload);
        if (at >= 0 && !activity.customTimes.contains(time)) activity.customTimes.set(at, time);
        activity.refreshTimes();
    }

    @Override
    public void forwardString(String iso) {
        switch (kind) {
            case 1: {
                // Booking form: the preferred date, shown in the date field.
                ((BookingFormActivity) target).preferredDate = iso;
                ((TextInputEditText[]) payload)[0].setText(DateUtils.formatDate(iso));
                break;
            }
            case 8:
                // Vaccines: the picked day the dose (payload) was given.
                ((VaccinesActivity) target).addVaccine(((VaccineItem) payload).key, iso);
                break;
        }
    }
}
