/*
 * Runs two sync steps in order once a refresh token exists. It first shows unread server
 * notifications, then mirrors the server's reminders into the local store and its alarms. The last
 * seen notification id is kept in preferences. A failed response in either step only skips that
 * step, while any thrown exception makes the whole work retry.
 */
package com.jallatec.smarthealthcare.worker;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.data.model.NotificationItem;
import com.jallatec.smarthealthcare.data.model.NotificationResult;
import com.jallatec.smarthealthcare.data.model.Reminder;

import java.util.HashSet;

import retrofit2.Response;

import unnamed.AppSession;
import unnamed.NetworkConfig;
import unnamed.ReminderNotifier;
import unnamed.ReminderScheduler;
import unnamed.ReminderStore;
import unnamed.SecureStorage;

/**
 * Background sync:
 * 1. Fetches new notifications from the server and shows them as system notifications.
 * 2. Stores the server's reminders offline and re-schedules their alarms.
 */
public class NotificationSyncWorker extends Worker {

    public NotificationSyncWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public final Result doWork() {
        AppSession s = AppSession.instance;
        String refreshToken;
        // Session tokens are loaded on first use; without a refresh token there is nothing to sync
        synchronized (s) {
            SecureStorage storage = s.storage;
            if (!s.tokensLoaded) {
                s.authToken = storage.read("access_token");
                s.refreshToken = storage.read("refresh_token");
                s.tokensLoaded = true;
            }
            refreshToken = s.refreshToken;
        }
        if (refreshToken == null) {
            return Result.success();
        }
        Context ctx = getApplicationContext();
        SharedPreferences prefs = ctx.getApplicationContext()
                .getSharedPreferences("shc_prefs", Context.MODE_PRIVATE);
        try {
            int since = prefs.getInt("last_notification_id", -1);
            // On the first run only the highest id is remembered, nothing is shown
            boolean firstRun = since < 0;
            // A missing id (-1) is sent as 0.
            Response<?> nResp = NetworkConfig.clientA.getNotifications(1, Math.max(0, since)).execute();
            Object nBody = nResp.body();
            if (nResp.isSuccessful() && nBody != null
                    && ((ApiResponse) nBody).data != null
                    && ((NotificationResult) ((ApiResponse) nBody).data).items != null) {
                // Example: a stored 40 with items 41 and 45 stores 45. On the first run, highest
                // starts at 0 and ends at the largest id returned.
                int highest = Math.max(0, since);
                for (NotificationItem n : ((NotificationResult) ((ApiResponse) nBody).data).items) {
                    // The server id doubles as the notification id, and read items are skipped.
                    if (!firstRun && !n.isRead) ReminderNotifier.showReminderNotification(
                            ctx, n.id, n.title, n.message);
                    highest = Math.max(highest, n.id);
                }
                // The id is saved before the reminder step, so a later exception and retry keep
                // it.
                prefs.edit().putInt("last_notification_id", highest).apply();
            }

            // Reminders are synced even when the notification request was unsuccessful.
            Response<?> rResp = NetworkConfig.clientA.getReminders().execute();
            Object rBody = rResp.body();
            if (rResp.isSuccessful() && rBody != null
                    && ((ApiResponse) rBody).data != null
                    && ((ListResult) ((ApiResponse) rBody).data).items != null) {
                ListResult serverList = (ListResult) ((ApiResponse) rBody).data;
                ReminderStore store = ReminderStore.get(ctx);
                HashSet<Integer> serverIds = new HashSet<>();
                for (Object item : serverList.items) serverIds.add(((Reminder) item).id);
                // cancel alarms for reminders deleted on the server
                for (Reminder local : store.getReminders()) {
                    if (!serverIds.contains(local.id)) {
                        ReminderScheduler.cancelRemindersFor(ctx, local.id);
                    }
                }
                // then store the server's list and schedule it
                store.replaceAll(serverList.items);
                ReminderScheduler.scheduleAll(ctx, serverList.items);
            }
            return Result.success();
        } catch (Exception e) {
            // Any exception thrown in either step asks WorkManager to run the work again later.
            return Result.retry();
        }
    }
}
