package com.jallatec.smarthealthcare.ui.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.Reminder;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.DateClickListener;
import unnamed.DateFormatter;
import unnamed.DateUtils;
import unnamed.DimensUtils;
import unnamed.DoseEntry;
import unnamed.DoseLogAdapter;
import unnamed.MessageBuilder;
import unnamed.ReminderScheduler;
import unnamed.ReminderStore;

/**
 * The dose calendar: a month of the cached reminders' doses, each day coloured by what was done with them
 * (from the dose statuses kept on this device), and the doses of the selected day (displayDate).
 */
public class CalendarActivity extends BaseActivity {
    public static final DayOfWeek[] WEEK_DAYS = DayOfWeek.values();
    public LocalDate displayDate = LocalDate.now();
    private LinearLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        bindTextResource(MessageBuilder.bind(findViewById(R.id.toolbar)), R.string.calendar_title);
        content = findViewById(R.id.content);
        renderMonth(false);
    }

    public final void renderMonth(boolean animate) {
        content.removeAllViews();
        List<Reminder> reminders = ReminderStore.get(this).getReminders();
        LocalDate first = displayDate.withDayOfMonth(1);
        LinearLayout header = row();
        header.addView(navButton(R.drawable.ic_back, new DateClickListener(this, first, (byte) 0)));
        TextView title = cell(first.format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault())));
        title.setTextAppearance(R.style.SmartHealth_Text_Title);
        header.addView(title, new LinearLayout.LayoutParams(0, -2, 1f));
        header.addView(navButton(R.drawable.ic_chevron_right, new DateClickListener(this, first.plusMonths(1), (byte) 1)));
        MaterialButton today = new MaterialButton(this, null, com.google.android.material.R.attr.borderlessButtonStyle);
        today.setText(R.string.calendar_today);
        today.setOnClickListener(new ClickDispatcher(this, (byte) 2));
        header.addView(today);
        LinearLayout names = row();
        for (DayOfWeek day : WEEK_DAYS) {
            TextView name = cell(day.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            name.setTextAppearance(R.style.SmartHealth_Text_Caption);
            names.addView(name, new LinearLayout.LayoutParams(0, -2, 1f));
        }
        LocalDate day = first.minusDays(first.getDayOfWeek().getValue() - 1);
        while (!day.isAfter(first.plusMonths(1).minusDays(1))) {
            LinearLayout week = row();
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                TextView cell = cell(day.getMonth() == first.getMonth() ? String.valueOf(day.getDayOfMonth()) : "");
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, DimensUtils.dpToPx(this, 40), 1f);
                int margin = DimensUtils.dpToPx(this, 2);
                lp.setMargins(margin, margin, margin, margin);
                if (day.getMonth() == first.getMonth()) {
                    cell.setBackgroundResource(R.drawable.bg_badge);
                    DimensUtils.setBadgeStyle(cell, dayState(doses(reminders, day)), cell.getText());
                    if (day.equals(displayDate)) cell.setTypeface(Typeface.DEFAULT_BOLD);
                    cell.setOnClickListener(new DateClickListener(this, day, (byte) 1));
                }
                week.addView(cell, lp);
            }
        }
        TextView selected = cell(DateUtils.formatDate(displayDate.toString()));
        selected.setTextAppearance(R.style.SmartHealth_Text_Section);
        selected.setGravity(Gravity.START);
        selected.setPadding(0, DimensUtils.dpToPx(this, 16), 0, 0);
        content.addView(selected);
        List<String[]> doses = doses(reminders, displayDate);
        if (doses.isEmpty()) {
            TextView none = cell(getString(R.string.calendar_no_doses));
            none.setGravity(Gravity.START);
            content.addView(none);
        }
        for (String[] dose : doses) {
            View item = getLayoutInflater().inflate(R.layout.item_dose_compact, content, false);
            new DoseLogAdapter.Row(item).show(dose[0], dose[1], dose[2]);
            content.addView(item);
        }
        if (animate) DimensUtils.animateIn(content);
    }

    /** The doses of a day as {medicine, time, status}; a past dose with no status counts as missed. */
    private List<String[]> doses(List<Reminder> reminders, LocalDate day) {
        ArrayList<String[]> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (DoseEntry e : ReminderScheduler.collectTimes(reminders, day)) {
            String status = ReminderStore.get(this).statusOf(e.reminder.id, e.fireMillis);
            if (status == null && e.fireMillis < now) status = "missed";
            out.add(new String[]{TextUtils.isEmpty(e.reminder.dosage) ? e.reminder.medicineName
                    : e.reminder.medicineName + " \u00b7 " + e.reminder.dosage,
                    DateFormatter.timeLabel(this, e.reminderTime.time), status});
        }
        return out;
    }

    /** A day's colour: missed or skipped doses first, then all taken, then doses still to come. */
    private static String dayState(List<String[]> doses) {
        String state = doses.isEmpty() ? "" : "taken";
        for (String[] dose : doses) {
            if ("missed".equals(dose[2])) return "missed";
            if ("skipped".equals(dose[2])) state = "caution";
            else if (!"taken".equals(dose[2]) && state.equals("taken")) state = "active";
        }
        return state;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(this);
        row.setGravity(Gravity.CENTER_VERTICAL);
        content.addView(row);
        return row;
    }

    private TextView cell(String text) {
        TextView view = new TextView(this);
        view.setTextAppearance(R.style.SmartHealth_Text_Body);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    private ImageButton navButton(int icon, View.OnClickListener listener) {
        ImageButton button = new ImageButton(this);
        button.setImageResource(icon);
        button.setBackgroundColor(0);
        button.setOnClickListener(listener);
        return button;
    }
}
