/*
 * Static helpers: one builds a DelegateLastClassLoader for a path with the given parent loader,
 * and two make the reminder activity show over the lock screen and turn the screen on.
 */
package unnamed;

import com.jallatec.smarthealthcare.ui.reminder.ActiveReminderActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ReminderWindowUtils {

    public static DelegateLastClassLoader createClassLoader(ClassLoader classLoader, String path) {
        return new DelegateLastClassLoader(path, classLoader);
    }

    public static void preload() {
    }

    public static void showWhenLocked(ActiveReminderActivity activeReminderActivity) {
        activeReminderActivity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(ActiveReminderActivity activeReminderActivity) {
        activeReminderActivity.setTurnScreenOn(true);
    }
}
