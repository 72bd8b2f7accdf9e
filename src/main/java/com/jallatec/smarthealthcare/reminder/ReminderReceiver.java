package com.jallatec.smarthealthcare.reminder;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.SmartHealthApp;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.data.model.ReminderTime;
import com.jallatec.smarthealthcare.ui.reminder.ActiveReminderActivity;

import unnamed.DateFormatter;
import unnamed.DoseStatusUpdater;
import unnamed.ReminderNotifier;
import unnamed.ReminderScheduler;
import unnamed.ReminderStore;

/**
 * The reminder alarms. REMINDER_FIRE: posts the dose notification (taken / skip / snooze, tap or full screen
 * opens ActiveReminderActivity), arms the missed-dose check and schedules the next fire of that time.
 * REMINDER_MISSED_CHECK: a dose still without an answer is marked missed.
 */
public class ReminderReceiver extends BroadcastReceiver {
    public static final String ACTION_MISSED_CHECK = "com.jallatec.smarthealthcare.REMINDER_MISSED_CHECK";
    /** How long after the scheduled time an unanswered dose counts as missed. */
    static final long MISSED_AFTER = 60 * 60_000L;

    @Override
    public void onReceive(Context context, Intent intent) {
        int id = intent.getIntExtra("reminder_id", 0);
        int index = intent.getIntExtra("time_index", 0);
        long at = intent.getLongExtra("scheduled_at", 0L);
        ReminderStore store = ReminderStore.get(context);
        Reminder reminder = null;
        for (Reminder r : store.getReminders()) if (r.id == id) reminder = r;
        if (reminder == null || reminder.times == null || index >= reminder.times.size()) return;
        ReminderTime time = reminder.times.get(index);
        String status = store.statusOf(id, at);
        boolean open = status == null || "snoozed".equals(status);
        if (ACTION_MISSED_CHECK.equals(intent.getAction())) {
            if (open) DoseStatusUpdater.applyDoseStatus(context, id, index, at, time.slot, "missed");
            return;
        }
        if (open) {
            PendingIntent screen = PendingIntent.getActivity(context, 100000 + 100 * id + index,
                    new Intent(context, ActiveReminderActivity.class).putExtras(intent)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            String text = DateFormatter.timeLabel(context, time.time)
                    + (TextUtils.isEmpty(reminder.dosage) ? "" : " \u00b7 " + reminder.dosage);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, SmartHealthApp.CHANNEL_DOSES)
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setColor(ContextCompat.getColor(context, R.color.neon_blue))
                    .setContentTitle(context.getString(R.string.dose_notify_title, reminder.medicineName))
                    .setContentText(text)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_ALARM)
                    .setContentIntent(screen)
                    .setFullScreenIntent(screen, true)
                    .setAutoCancel(true)
                    .addAction(0, context.getString(R.string.dose_action_taken),
                            ReminderNotifier.createDosePendingIntent(context, reminder, time, index, at, "taken", 0))
                    .addAction(0, context.getString(R.string.dose_action_skip),
                            ReminderNotifier.createDosePendingIntent(context, reminder, time, index, at, "skipped", 1))
                    .addAction(0, context.getString(R.string.dose_action_snooze),
                            ReminderNotifier.createDosePendingIntent(context, reminder, time, index, at, "snoozed", 2));
            ReminderNotifier.postNotification(context, 100000 + 100 * id + index, builder);
        }
        if (intent.getBooleanExtra("snooze", false)) return;
        if (open) {
            Intent check = new Intent(context, ReminderReceiver.class).setAction(ACTION_MISSED_CHECK)
                    .putExtra("reminder_id", id).putExtra("time_index", index).putExtra("scheduled_at", at);
            ReminderScheduler.setAlarm(context, at + MISSED_AFTER, PendingIntent.getBroadcast(context,
                    id * 100 + 40 + index, check, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        ReminderScheduler.scheduleNextFire(context, reminder, index, at);
    }
}
