/*
 * Click handler for one reminder time entry that holds the activity, the time key and an action
 * code. Action 0 opens the activity's time picker for that key with an AuthCallback of code 7. Any
 * other code removes the key from customTimes and calls refreshTimes.
 */
package unnamed;

import android.view.View;

import com.jallatec.smarthealthcare.ui.reminder.ReminderSetupActivity;

public final class ReminderClickListener implements View.OnClickListener {
    public final ReminderSetupActivity activity;
    public final String key;
    public final byte action;

    public ReminderClickListener(ReminderSetupActivity activity, String key, byte action) {
        this.action = action;
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final void onClick(View v) {
        String key = this.key;
        ReminderSetupActivity activity = this.activity;

        switch(this.action) {
        case 0:
            String[] confirmLabels = ReminderSetupActivity.TIME_SLOTS;
            activity.showTimePicker(key, new AuthCallback(activity, key, (byte) 7));
            break;
        default:
            String[] removeLabels = ReminderSetupActivity.TIME_SLOTS;
            activity.customTimes.remove(key);
            activity.refreshTimes();
        }

    }
}
