/*
 * One class serves two settings switches and an activity result, chosen by the mode byte. Mode 1
 * stores dark_mode and switches the app's night mode; any other mode stores auto_sync and
 * reschedules sync. Both keys default to true, and a write happens only when the switch differs
 * from the stored value.
 */
package unnamed;

import com.jallatec.smarthealthcare.SmartHealthApp;
import com.jallatec.smarthealthcare.ui.settings.SettingsActivity;

/** Settings toggles.  */
public final class SettingsToggleListener implements SwitchToggleListener,
                                              androidx.activity.result.ActivityResultCallback {
    public final byte mode;
    public final SettingsActivity activity;

    public SettingsToggleListener(SettingsActivity r, byte mode) {
        this.mode = mode;
        this.activity = r;
    }

    @Override
    public void onToggleChanged(boolean on) {
        switch (mode) {
            case 1:
                // Comparing first skips the write and the night-mode change when the switch
                // already matches the stored value.
                if (on != activity.settings.prefs.getBoolean("dark_mode", true)) {
                    activity.settings.prefs.edit().putBoolean("dark_mode", on).apply();
                    // 2 = night mode, 1 = day mode
                    androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(on ? 2 : 1);
                }
                break;
            default:
                if (on != activity.settings.prefs.getBoolean("auto_sync", true)) {
                    activity.settings.prefs.edit().putBoolean("auto_sync", on).apply();
                    // Sync is rescheduled only when auto_sync actually changed, right after the
                    // new value is saved.
                    SmartHealthApp.instance.scheduleSync();
                    break;
                }
                break;
        }
    }

    @Override
    public void onActivityResult(Object result) {
         Boolean v = (Boolean) result;
        // Any activity result simply refreshes the activity's state.
        activity.refreshState();
    }
}
