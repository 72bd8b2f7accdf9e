/*
 * Records a dose's new status and reconciles notifications, alarms and background logging. The
 * notification id is 100000 + 100 × timeId + oldTime. The missed-check alarm uses 100 × timeId +
 * oldTime + 40, and the snooze broadcast uses the same base + 70. For timeId 3 and oldTime 2 these
 * are 100302, 342 and 372.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.jallatec.smarthealthcare.reminder.ReminderReceiver;
import com.jallatec.smarthealthcare.worker.DoseLogWorker;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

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
        // The local record is keyed by timeId and dose joined with "@", so a later status for the
        // same dose overwrites it; apply commits in the background.
        ReminderStore.getPreferencesHolder(context).second.edit()
                                                           .putString(timeId + "@" + dose, newTime)
                                                           .apply();


        NotificationManagerCompat.from(context).cancel(null, 100000 + (100 * timeId) + oldTime);



        switch (newTime) {
            // Taken or skipped doses need no missed-dose check, so that alarm is cancelled.
            case "skipped", "taken" ->
                    ReminderScheduler.cancelAlarm((100 * timeId) + oldTime + 40, context,
                            "com.jallatec.smarthealthcare.REMINDER_MISSED_CHECK");
            case "snoozed" -> {
                final Intent intentS = new Intent(context, ReminderReceiver.class)
                                                   .setAction("com.jallatec.smarthealthcare.REMINDER_FIRE").putExtra("reminder_id", timeId)
                                                   .putExtra("time_index", oldTime).putExtra("scheduled_at", dose).putExtra("snooze", true);
                // FLAG_UPDATE_CURRENT lets a repeated snooze for the same slot reuse the request
                // code and refresh the extras. The alarm is set 600000 ms, ten minutes, from now.
                final PendingIntent piS = PendingIntent.getBroadcast(
                        context,
                        (100 * timeId) + oldTime + 70,
                        intentS,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                ReminderScheduler.setAlarm(context, System.currentTimeMillis() + 600_000L, piS);
            }
            // Any other status changes no alarm but is still stored and logged.
            default -> {
            }
        }

        final HashMap<String, Object> input = new HashMap<>();
        input.put("reminder_id", timeId);
        input.put("scheduled_at", dose);
        input.put("status", newTime);
        // A null today is sent as the slot "custom".
        input.put("slot", today != null ? today : "custom");
        final Data data = new Data.Builder().putAll(input).build();

        // The job waits for a network connection and retries with exponential backoff starting at
        // 30 seconds.
        final Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        final OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(DoseLogWorker.class).setInputData(data)
                .setConstraints(constraints).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS).build();
        // With REPLACE under the name dose-timeId-dose, a newer status for the same dose
        // supersedes an unfinished job for it.
        final String uniqueName = "dose-" + timeId + "-" + dose;
        WorkManager.getInstance(context).enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, build);
    }
}
