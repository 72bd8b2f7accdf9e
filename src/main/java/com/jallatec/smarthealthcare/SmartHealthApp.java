package com.jallatec.smarthealthcare;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.worker.HealthReminderWorker;
import com.jallatec.smarthealthcare.worker.NotificationSyncWorker;

import java.util.concurrent.TimeUnit;

import unnamed.AppSession;
import unnamed.ReminderScheduler;
import unnamed.ReminderStore;

/**
 * The application: opens the session, applies the theme setting, creates the notification channels and
 * schedules the background sync (notifications and reminders) and the health reminders.
 */
public class SmartHealthApp extends Application implements Configuration.Provider {
    public static final String CHANNEL_GENERAL = "general";
    public static final String CHANNEL_DOSES = "doses";

    public static SmartHealthApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppSession.instance = new AppSession(this);
        AppCompatDelegate.setDefaultNightMode(prefs().getBoolean("dark_mode", true)
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        createChannels();
        scheduleSync();
    }

    public SharedPreferences prefs() {
        return getSharedPreferences("shc_prefs", Context.MODE_PRIVATE);
    }

    private void createChannels() {
        NotificationManager nm = getSystemService(NotificationManager.class);
        nm.createNotificationChannel(new NotificationChannel(CHANNEL_GENERAL,
                getString(R.string.channel_general), NotificationManager.IMPORTANCE_DEFAULT));
        nm.createNotificationChannel(new NotificationChannel(CHANNEL_DOSES,
                getString(R.string.channel_doses), NotificationManager.IMPORTANCE_HIGH));
    }

    /** Schedules the periodic sync and health reminders while auto-sync is on (the default), else cancels them. */
    public void scheduleSync() {
        WorkManager wm = WorkManager.getInstance(this);
        if (!prefs().getBoolean("auto_sync", true)) {
            wm.cancelUniqueWork("notification-sync");
            wm.cancelUniqueWork("health-reminders");
            return;
        }
        Constraints online = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        wm.enqueueUniquePeriodicWork("notification-sync", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(NotificationSyncWorker.class, 30, TimeUnit.MINUTES)
                        .setConstraints(online).build());
        wm.enqueueUniquePeriodicWork("health-reminders", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(HealthReminderWorker.class, 1, TimeUnit.DAYS)
                        .setConstraints(online).build());
    }

    /** Signs out on this device: the session, the reminder cache and its alarms. */
    public void clearAllData() {
        ReminderStore store = ReminderStore.get(this);
        for (Reminder r : store.getReminders()) ReminderScheduler.cancelRemindersFor(this, r.id);
        store.clear();
        AppSession.instance.clear();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
