package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.jallatec.smarthealthcare.reminder.ReminderReceiver;
import com.jallatec.smarthealthcare.worker.DoseLogWorker;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Applies a dose status change: stores it locally, cancels the dose notification, updates the
 * related alarms and enqueues a unique {@link DoseLogWorker} job.
 */
public abstract class DoseStatusUpdater {
    /**
     * Persist the status locally + schedule the dose log job.
     *
     * @param newTime "taken" | "snoozed" | "skipped"
     */
    public static void applyDoseStatus(Context context,
                                       int timeId,
                                       int oldTime,
                                       long dose,
                                       String today,
                                       String newTime) {
        ((SharedPreferences) CacheEntry.getPreferencesHolder(context).second).edit()
                                                           .putString(timeId + "@" + dose, newTime)
                                                           .apply();


        final NotificationHelper localHelper = new NotificationHelper(context);
        localHelper.manager.cancel(null, 100000 + (100 * timeId) + oldTime);



        switch (newTime) {
            case "skipped", "taken" ->
                    MedicineAlertManager.cancelMedicineAlarm((100 * timeId) + oldTime + 40, context,
                            "com.jallatec.smarthealthcare.REMINDER_MISSED_CHECK");
            case "snoozed" -> {
                final Intent intentS = new Intent(context, ReminderReceiver.class)
                                                   .setAction("com.jallatec.smarthealthcare.REMINDER_FIRE").putExtra("reminder_id", timeId)
                                                   .putExtra("time_index", oldTime).putExtra("scheduled_at", dose).putExtra("snooze", true);
                final PendingIntent piS = PendingIntent.getBroadcast(
                        context,
                        (100 * timeId) + oldTime + 70,
                        intentS,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                MedicineAlertManager.setAlarm(context, System.currentTimeMillis() + 600_000L, piS);
            }
            default -> {
            }
        }

        final HashMap<String, Object> input = new HashMap<>();
        input.put("reminder_id", timeId);
        input.put("scheduled_at", dose);
        input.put("status", newTime);
        input.put("slot", today != null ? today : "custom");
        final Data data = new Data(input);
        Data.b(data);

        final WorkRequestBuilder builder = new WorkRequestBuilder(DoseLogWorker.class);
        builder.workSpec.e = data;
        final Set set = CollectionUtils.toSet(new LinkedHashSet<>());
        final Constraints constraints = new Constraints(2, false, false, false, false, -1L, -1L, set);
        builder.workSpec.j = constraints;
        builder.backoffCriteriaSet = true;
        final WorkSpec workSpec = builder.workSpec;
        workSpec.l = 1;
        workSpec.m = RangeUtils.clamp(30000L, 10000L, 18000000L);
        final OneTimeWorkRequest build = (OneTimeWorkRequest) builder.build();
        final WorkScheduler scheduler = WorkScheduler.getInstance(context);
        final String uniqueName = "dose-" + timeId + "-" + dose;
        final List list = Collections.singletonList(build);
        new UniqueWorkContinuation(scheduler, uniqueName, 1, list, 0).enqueue();
    }
}
