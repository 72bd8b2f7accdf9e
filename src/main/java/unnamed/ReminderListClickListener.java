package unnamed;

import android.content.Intent;
import android.view.View;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.main.MainActivity;
import com.jallatec.smarthealthcare.ui.reminder.ReminderSetupActivity;

/** The Reminders tab's buttons: 0 back to Home, 1 add a reminder. */
public final class ReminderListClickListener implements View.OnClickListener {
    public final ReminderFragment fragment;
    public final byte kind;

    public ReminderListClickListener(ReminderFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            ((MainActivity) fragment.requireActivity()).selectNavItem(R.id.nav_home);
        } else {
            fragment.startActivity(new Intent(fragment.requireContext(), ReminderSetupActivity.class));
        }
    }
}
