package com.jallatec.smarthealthcare.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DoseStatusUpdater;

/** The dose notification's actions (taken, skipped, snoozed): applies the status to the dose. */
public class ReminderActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        DoseStatusUpdater.applyDoseStatus(context, intent.getIntExtra("reminder_id", 0),
                intent.getIntExtra("time_index", 0), intent.getLongExtra("scheduled_at", 0L),
                intent.getStringExtra("slot"), intent.getStringExtra("status"));
    }
}
