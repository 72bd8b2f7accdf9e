package com.jallatec.smarthealthcare.ui.reminder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.data.model.ReminderTime;

import unnamed.BaseActivity;
import unnamed.DateFormatter;
import unnamed.DoseStatusUpdater;
import unnamed.ReminderStore;
import unnamed.ReminderWindowUtils;

/** The full-screen dose reminder (also over the lock screen): the medicine, its dosage and time; taken, skip or snooze. */
public class ActiveReminderActivity extends BaseActivity implements View.OnClickListener {
    public Reminder reminder;
    public int timeIndex;
    public long scheduledAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReminderWindowUtils.showWhenLocked(this);
        ReminderWindowUtils.turnScreenOn(this);
        int id = getIntent().getIntExtra("reminder_id", 0);
        timeIndex = getIntent().getIntExtra("time_index", 0);
        scheduledAt = getIntent().getLongExtra("scheduled_at", 0L);
        for (Reminder r : ReminderStore.get(this).getReminders()) if (r.id == id) reminder = r;
        if (reminder == null || reminder.times == null || timeIndex >= reminder.times.size()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_active_reminder);
        ReminderTime time = reminder.times.get(timeIndex);
        ((TextView) findViewById(R.id.tvTime)).setText(DateFormatter.labelFor(this, time.slot) + " \u00b7 "
                + DateFormatter.timeLabel(this, time.time));
        ((TextView) findViewById(R.id.tvMedicine)).setText(reminder.medicineName);
        TextView dosage = findViewById(R.id.tvDosage);
        dosage.setText(reminder.dosage);
        dosage.setVisibility(TextUtils.isEmpty(reminder.dosage) ? View.GONE : View.VISIBLE);
        findViewById(R.id.btnTaken).setOnClickListener(this);
        findViewById(R.id.btnSkip).setOnClickListener(this);
        findViewById(R.id.btnSnooze).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String status = v.getId() == R.id.btnTaken ? "taken" : v.getId() == R.id.btnSkip ? "skipped" : "snoozed";
        DoseStatusUpdater.applyDoseStatus(this, reminder.id, timeIndex, scheduledAt,
                reminder.times.get(timeIndex).slot, status);
        finish();
    }
}
