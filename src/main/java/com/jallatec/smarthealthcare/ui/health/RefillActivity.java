/*
 * Estimates when each active medicine reminder will run out. dosesPerDay averages a reminder's
 * doses over a week, and computeRefillState combines that with a stock count and start day read
 * from private SharedPreferences. refreshList turns the result into one row per reminder with a
 * warning badge. onCreate must create reminderList before calling refreshList, since refreshList
 * clears it first.
 */
package com.jallatec.smarthealthcare.ui.health;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.Reminder;

import java.time.LocalDate;

import unnamed.DateUtils;
import unnamed.MemberActivity;
import unnamed.RefillState;
import unnamed.ReminderStore;
import unnamed.RoutedClickListener;
import unnamed.ViewFactory;

/**
 * Medicine refill tracker: pills-left estimates for medicine reminders, computed locally
 * from a remembered stock count and the days elapsed since it was set.
 */
public class RefillActivity extends MemberActivity {

    static final String PREFS = "shc_refill";

    public LinearLayout reminderList;

    /** Doses/day based on the reminder's times and active weekdays. */
    public static double dosesPerDay(Reminder reminder) {
        // Null or empty weekdays count as every day. Example: two times on three weekdays gives 2
        // × 3 / 7 ≈ 0.857 doses a day; no times gives 0, which callers treat as nothing to track.
        int times = reminder.times == null ? 0 : reminder.times.size();
        int days = reminder.daysOfWeek == null || reminder.daysOfWeek.isEmpty()
                ? 7 : reminder.daysOfWeek.size();
        return times * days / 7.0;
    }

    /** Returns {pillsLeft, daysLeft, runsOut date}, or null if no stock is set or it can't be read. */
    public static RefillState computeRefillState(Context context, Reminder reminder) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The stored value is "stock|epochDay", keyed by "r" plus the reminder id; a missing value
        // or a zero dose rate returns null before any parsing.
        var saved = prefs.getString("r" + reminder.id, null);
        double perDay = dosesPerDay(reminder);
        if (saved == null || perDay <= 0) return null;
        try {
            String[] parts = saved.split("\\|");
            int stock = Integer.parseInt(parts[0]);
            long setTime = Long.parseLong(parts[1]);
            // A start day in the future clamps to zero elapsed days, and use beyond the stock
            // clamps pillsLeft to 0, making daysLeft 0 and the run-out date today. Example: stock
            // 30, set 4 days ago, 2 doses a day gives 30 − 8 = 22 left, floor(22 / 2) = 11 days,
            // run-out today plus 11.
            long daysPassed = Math.max(0, LocalDate.now().toEpochDay() - setTime);
            int left = (int) Math.max(0, Math.round(stock - daysPassed * perDay));
            int daysLeft = (int) Math.floor(left / perDay);
            LocalDate runsOut = LocalDate.now().plusDays(daysLeft);
            return new RefillState(left, daysLeft, runsOut, (byte) 7);
        } catch (RuntimeException ignored) {
            return null;
        }
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        setUpContainer(R.string.refill_title);
        ViewFactory.addBody(contentLayout, getString(R.string.refill_intro))
                .setTextColor(getColor(R.color.text_secondary));

        reminderList = new LinearLayout(this);
        reminderList.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(reminderList,
                ViewFactory.createLayoutParams(this, 6));

        ViewFactory.addCaption(contentLayout, getString(R.string.refill_note));

        refreshList();
    }

    public final void refreshList() {
        reminderList.removeAllViews();
        int shown = 0;
        // Inactive reminders and those with no daily doses are skipped and not counted, so the
        // empty caption shows only when no row was added.
        for (Reminder reminder : ReminderStore.get(this).getReminders()) {
            if (!reminder.isActive) continue;
            double perDay = dosesPerDay(reminder);
            if (perDay <= 0) continue;
            shown++;

            final RefillState state = computeRefillState(this, reminder);
            String detail;
            if (state == null) {
                detail = getString(R.string.refill_not_set);
            } else
                detail = getString(R.string.refill_left,
                        state.remaining, state.daysLeft)
                        + "\n"
                        + getString(R.string.refill_runs_out,
                        DateUtils.formatDate(state.nextDate.toString()));
            var row = ViewFactory.addItemRow(reminderList, R.drawable.ic_medicine_box, reminder.medicineName, detail, null,
                    new RoutedClickListener(this, reminder, (byte) 18));

            // Badge thresholds: 0 to 3 days is danger with buy now, 4 to 7 is caution with buy
            // soon, and more than 7 is active with enough; reminders without stock get no badge.
            if (state != null && state.daysLeft <= 7) {
                String label;
                String style;
                if (state.daysLeft <= 3) {
                    style = "danger";
                    label = getString(R.string.refill_buy_now);
                } else {
                    style = "caution";
                    label = getString(R.string.refill_buy_soon);
                }
                ViewFactory.showText(row, style, label);
            } else if (state != null) {
                ViewFactory.showText(row, "active", getString(R.string.refill_enough));
            }
        }
        if (shown == 0)
            ViewFactory.addCaption(reminderList, getString(R.string.refill_empty));
    }
}
