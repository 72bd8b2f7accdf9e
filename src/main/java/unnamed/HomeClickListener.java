package unnamed;

import android.content.Intent;
import android.view.View;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.ai.AiChatActivity;
import com.jallatec.smarthealthcare.ui.health.HealthHubActivity;
import com.jallatec.smarthealthcare.ui.main.MainActivity;
import com.jallatec.smarthealthcare.ui.notifications.NotificationsActivity;
import com.jallatec.smarthealthcare.ui.reminder.ReminderSetupActivity;
import com.jallatec.smarthealthcare.ui.settings.SettingsActivity;
import com.jallatec.smarthealthcare.ui.weather.WeatherActivity;

/**
 * Taps on the home tab: 0 bell, 1 AI banner, 2 add reminder, 3 privacy banner, 4 summary card,
 * 5 dose row, 6 date chip, 7 weather row.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final byte kind;

    public HomeClickListener(HomeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeFragment f = fragment;
        if (kind == 5) {
            ((MainActivity) f.requireActivity()).selectNavItem(R.id.nav_reminder);
        } else if (kind == 6) {
            // Flips the date chip to its next calendar now; the flip schedules the next one.
            f.binding.fifthRow.removeCallbacks(f.refreshTask);
            f.refreshTask.run();
        } else {
            f.startActivity(new Intent(f.requireContext(), kind == 0 ? NotificationsActivity.class
                    : kind == 1 ? AiChatActivity.class
                    : kind == 2 ? ReminderSetupActivity.class
                    : kind == 3 ? SettingsActivity.class
                    : kind == 4 ? HealthHubActivity.class : WeatherActivity.class));
        }
    }
}
