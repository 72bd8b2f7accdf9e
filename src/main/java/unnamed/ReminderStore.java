package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import com.jallatec.smarthealthcare.data.model.Reminder;

import java.util.ArrayList;
import java.util.List;

/**
 * The local reminder cache (the server's list, stored as Gson JSON) and the dose statuses, stored under
 * "&lt;reminderId&gt;@&lt;scheduledAt&gt;".
 */
public final class ReminderStore {
    private static ReminderStore instance;
    private final Context context;
    private final SharedPreferences prefs;
    private final SharedPreferences statuses;
    private List<Reminder> reminders;

    private ReminderStore(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("shc_reminders", Context.MODE_PRIVATE);
        statuses = context.getSharedPreferences("shc_dose_status", Context.MODE_PRIVATE);
    }

    public static synchronized ReminderStore get(Context context) {
        // A new application (as under tests) gets a new store.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ReminderStore(context.getApplicationContext());
        }
        return instance;
    }

    /** The reminder list (first) and the dose statuses (second). */
    public static Pair<SharedPreferences, SharedPreferences> getPreferencesHolder(Context context) {
        ReminderStore store = get(context);
        return Pair.create(store.prefs, store.statuses);
    }

    /** A copy of the cached reminders. */
    public synchronized List<Reminder> getReminders() {
        if (reminders == null) {
            reminders = NetworkConfig.gson.fromJson(prefs.getString("reminders", "[]"),
                    new ReminderListTypeToken().getType());
        }
        return new ArrayList<>(reminders);
    }

    public synchronized void replaceAll(List<Reminder> list) {
        reminders = new ArrayList<>(list);
        prefs.edit().putString("reminders", NetworkConfig.gson.toJson(reminders)).apply();
    }

    /** Adds the reminder, or replaces the one with its id. */
    public synchronized void saveReminder(Reminder reminder) {
        List<Reminder> list = getReminders();
        int at = indexOf(list, reminder.id);
        if (at < 0) list.add(reminder); else list.set(at, reminder);
        replaceAll(list);
    }

    public synchronized void removeReminder(int id) {
        List<Reminder> list = getReminders();
        int at = indexOf(list, id);
        if (at >= 0) list.remove(at);
        replaceAll(list);
    }

    public synchronized void clear() {
        reminders = null;
        prefs.edit().clear().apply();
        statuses.edit().clear().apply();
    }

    /** The status of one dose ("taken", "skipped", "snoozed", "missed"), or null. */
    public String statusOf(int reminderId, long fireMillis) {
        return statuses.getString(reminderId + "@" + fireMillis, null);
    }

    private static int indexOf(List<Reminder> list, int id) {
        for (int i = 0; i < list.size(); i++) if (list.get(i).id == id) return i;
        return -1;
    }
}
