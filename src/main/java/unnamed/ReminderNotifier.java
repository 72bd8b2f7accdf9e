/*
 * Static helpers for reminder notifications. One builds broadcast pending intents for dose
 * actions; the others build a general notification that opens the notifications screen and post
 * it. Posting goes through one path that checks the notification permission first.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.data.model.ReminderTime;
import com.jallatec.smarthealthcare.reminder.ReminderActionReceiver;
import com.jallatec.smarthealthcare.ui.notifications.NotificationsActivity;

public abstract class ReminderNotifier {
    /**
     * The broadcast carries the reminder id, time index, scheduled time, status and slot. Its
     * request code is (id * 100 + 100000 + timeIndex) * 4 + requestSuffix, so id 3, index 2 and
     * suffix 1 give 401209. Codes stay distinct while timeIndex is below 100 and requestSuffix
     * below 4.
     */
    public static PendingIntent createDosePendingIntent(Context context, Reminder reminder, ReminderTime time, int timeIndex, long scheduledAtMillis, String action, int requestSuffix) {
        Intent intent = new Intent(context, ReminderActionReceiver.class).setAction("com.jallatec.smarthealthcare.DOSE_".concat(action)).putExtra("reminder_id", reminder.id).putExtra("time_index", timeIndex).putExtra("scheduled_at", scheduledAtMillis).putExtra("status", action).putExtra("slot", time.slot);
        return PendingIntent.getBroadcast(context, (reminder.id * 100 + 100000 + timeIndex) * 4 + requestSuffix, intent, 67108864 | 134217728);
    }

    public static boolean hasNotificationPermission(Context context) {
        // Below API 33 no runtime permission is needed; from 33 on, the check must return 0, the
        // granted value.
        return Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
    }

    public static void postNotification(Context context, int requestCode, NotificationCompat.Builder mBuilder) {
        if (hasNotificationPermission(context)) {
            try {
                // A SecurityException is swallowed, so a revoked permission skips the notification
                // without failing the caller.
                NotificationManagerCompat.from(context).notify(requestCode, mBuilder.build());
            } catch (SecurityException e) {}
        }
    }

    public static void showReminderNotification(Context context, int reminderId, String title, String message) {
        Intent openIntent = new Intent(context, NotificationsActivity.class).addFlags(268435456);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 8, openIntent, 67108864 | 134217728);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "general");
        mBuilder.setSmallIcon(R.drawable.ic_notification_small);
        mBuilder.setColor(ContextCompat.getColor(context, R.color.neon_blue));
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(message);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        mBuilder.setStyle(bigTextStyle);
        mBuilder.setContentIntent(contentIntent);
        mBuilder.setAutoCancel(true);
        // The notification id is 300000 plus the reminder id, so reposting for one reminder
        // replaces its earlier notification; reminder 42 uses 300042.
        postNotification(context, 300000 + reminderId, mBuilder);
    }
}
