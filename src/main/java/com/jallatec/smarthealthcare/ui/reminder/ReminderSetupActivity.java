package com.jallatec.smarthealthcare.ui.reminder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.Medicine;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.data.model.ReminderTime;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityHolder;
import unnamed.BaseActivity;
import unnamed.DateFormatter;
import unnamed.DateUtils;
import unnamed.MessageBuilder;
import unnamed.ReminderClickListener;
import unnamed.ReminderItemClickListener;
import unnamed.ReminderScheduler;
import unnamed.ReminderSetupClickListener;
import unnamed.ReminderStore;
import unnamed.RoutedClickListener;
import unnamed.SearchTextWatcher;
import unnamed.TaskRunnable;
import unnamed.TimeCallback;

/**
 * Creates or (with extra reminder_id) edits a reminder: the medicine (with search suggestions), dosage, meal
 * rule, times per slot and custom times, days of the week and, under more options, the start date, the
 * duration and notes. Saving, checks and deleting are in ReminderSetupClickListener.
 */
public class ReminderSetupActivity extends BaseActivity {
    public static final String[] TIME_SLOTS = {ReminderTime.MORNING, ReminderTime.AFTERNOON, ReminderTime.EVENING,
            ReminderTime.NIGHT};
    static final int[] SLOT_LABELS = {R.string.slot_morning, R.string.slot_afternoon, R.string.slot_evening,
            R.string.slot_night};

    public Binding binding;
    public Reminder editingReminder;
    public final CheckBox[] timeSlotChecks = new CheckBox[4];
    public final String[] slotTimes = {"08:00", "13:00", "19:00", "22:00"};
    /** Times besides the slots, "HH:mm". */
    public final ArrayList<String> customTimes = new ArrayList<>();
    public final ArrayList<Chip> dayChips = new ArrayList<>();
    public LocalDate startDate = LocalDate.now();
    /** 0: no end date. */
    public int durationDays;
    public final List<Integer> options = Arrays.asList(0, 3, 5, 7, 10, 14, 21, 30, 60, 90);
    public Integer medicineId;
    public String medicineImageUrl;
    public final List<Medicine> medicines = new ArrayList<>();
    private Runnable searchTask;

    /** The views of layout activity_reminder_setup. */
    public static final class Binding {
        public final View root;
        public final AutoCompleteTextView medicineNameInput, durationInput;
        public final TextInputLayout medicineNameLayout;
        public final TextView medicineNameDisplay, startDateInput;
        public final EditText dosageInput, notesInput;
        public final ChipGroup mealChipGroup, timesGroup, daysGroup;
        public final LinearLayout slotsContainer, optionsPanel;
        public final Button addTimeButton, optionsButton, saveButton, deleteButton;

        Binding(View root) {
            this.root = root;
            medicineNameInput = root.findViewById(R.id.medicineNameInput);
            durationInput = root.findViewById(R.id.durationInput);
            medicineNameLayout = root.findViewById(R.id.medicineNameLayout);
            medicineNameDisplay = root.findViewById(R.id.medicineNameDisplay);
            startDateInput = root.findViewById(R.id.startDateInput);
            dosageInput = root.findViewById(R.id.dosageInput);
            notesInput = root.findViewById(R.id.notesInput);
            mealChipGroup = root.findViewById(R.id.mealChipGroup);
            timesGroup = root.findViewById(R.id.timesGroup);
            daysGroup = root.findViewById(R.id.daysGroup);
            slotsContainer = root.findViewById(R.id.slotsContainer);
            optionsPanel = root.findViewById(R.id.optionsPanel);
            addTimeButton = root.findViewById(R.id.addTimeButton);
            optionsButton = root.findViewById(R.id.optionsButton);
            saveButton = root.findViewById(R.id.saveButton);
            deleteButton = root.findViewById(R.id.deleteButton);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_setup);
        binding = new Binding(findViewById(R.id.root));
        int id = getIntent().getIntExtra("reminder_id", 0);
        for (Reminder r : ReminderStore.get(this).getReminders()) if (r.id == id) editingReminder = r;
        bindText(MessageBuilder.bind(findViewById(R.id.toolbar)),
                getString(editingReminder == null ? R.string.reminder_new : R.string.reminder_edit));
        Reminder r = editingReminder;
        for (int i = 1; i <= 7; i++) {
            Chip chip = new Chip(this);
            chip.setText(DayOfWeek.of(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            chip.setTag(i);
            chip.setCheckable(true);
            chip.setChecked(r == null || r.daysOfWeek == null || r.daysOfWeek.isEmpty() || r.daysOfWeek.contains(i));
            dayChips.add(chip);
            binding.daysGroup.addView(chip);
        }
        if (r != null) {
            medicineId = r.medicineId;
            medicineImageUrl = r.imageUrl;
            setSelectedMedicine(r.medicineName, null);
            binding.dosageInput.setText(r.dosage);
            binding.notesInput.setText(r.notes);
            binding.mealChipGroup.check("before_meal".equals(r.mealInstruction) ? R.id.chipMealBefore
                    : "after_meal".equals(r.mealInstruction) ? R.id.chipMealAfter
                    : "with_meal".equals(r.mealInstruction) ? R.id.chipMealWith : View.NO_ID);
            for (ReminderTime t : r.times == null ? Collections.<ReminderTime>emptyList() : r.times) {
                int slot = Arrays.asList(TIME_SLOTS).indexOf(t.slot);
                if (slot >= 0) slotTimes[slot] = t.time; else customTimes.add(t.time);
            }
            LocalDate start = DateUtils.parseDate(r.startDate), end = DateUtils.parseDate(r.endDate);
            if (start != null) startDate = start;
            if (end != null) durationDays = (int) ChronoUnit.DAYS.between(startDate, end) + 1;
            binding.deleteButton.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < 4; i++) {
            View row = getLayoutInflater().inflate(R.layout.item_reminder_slot, binding.slotsContainer, false);
            timeSlotChecks[i] = row.findViewById(R.id.slotCheck);
            timeSlotChecks[i].setText(SLOT_LABELS[i]);
            timeSlotChecks[i].setChecked(r != null && r.times != null && hasSlot(r, TIME_SLOTS[i]));
            final int slot = i;
            final TextView time = row.findViewById(R.id.slotTime);
            time.setText(DateFormatter.timeLabel(this, slotTimes[i]));
            time.setOnClickListener(v -> showTimePicker(slotTimes[slot], picked -> {
                slotTimes[slot] = picked;
                time.setText(DateFormatter.timeLabel(this, picked));
                timeSlotChecks[slot].setChecked(true);
            }));
            binding.slotsContainer.addView(row);
        }
        ArrayList<String> labels = new ArrayList<>();
        for (int days : options) labels.add(durationLabel(days));
        binding.durationInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        binding.durationInput.setText(durationLabel(durationDays), false);
        binding.durationInput.setOnItemClickListener(new ReminderItemClickListener(this, (byte) 0));
        binding.medicineNameInput.setOnItemClickListener(new ReminderItemClickListener(this, (byte) 1));
        binding.medicineNameInput.addTextChangedListener(new SearchTextWatcher(this::medicineNameChanged));
        setStartDate(startDate);
        refreshTimes();
        binding.addTimeButton.setOnClickListener(new ReminderSetupClickListener(this, (byte) 0));
        binding.optionsButton.setOnClickListener(new ReminderSetupClickListener(this, (byte) 1));
        binding.startDateInput.setOnClickListener(new ReminderSetupClickListener(this, (byte) 2));
        binding.medicineNameDisplay.setOnClickListener(new ReminderSetupClickListener(this, (byte) 3));
        binding.saveButton.setOnClickListener(new ReminderSetupClickListener(this, (byte) 4));
        binding.deleteButton.setOnClickListener(new ReminderSetupClickListener(this, (byte) 5));
    }

    private static boolean hasSlot(Reminder r, String slot) {
        for (ReminderTime t : r.times) if (slot.equals(t.slot)) return true;
        return false;
    }

    private String durationLabel(int days) {
        return days == 0 ? getString(R.string.duration_ongoing) : getString(R.string.duration_days, days);
    }

    /** Typing a medicine name: the link to a catalogue medicine is dropped and suggestions are looked up. */
    void medicineNameChanged() {
        if (binding.medicineNameLayout.getVisibility() != View.VISIBLE) return;
        medicineId = null;
        medicineImageUrl = null;
        binding.medicineNameLayout.setError(null);
        binding.medicineNameInput.removeCallbacks(searchTask);
        String query = binding.medicineNameInput.getText().toString().trim();
        if (query.length() < 2) return;
        searchTask = new TaskRunnable(new ActivityHolder(this), query, (byte) 26);
        binding.medicineNameInput.postDelayed(searchTask, 350);
    }

    /** A picked medicine: its name goes into the field, shown with its generic name. */
    public final void setSelectedMedicine(String name, String genericName) {
        binding.medicineNameLayout.setVisibility(View.GONE);
        binding.medicineNameInput.setText(name, false);
        binding.medicineNameDisplay.setText(TextUtils.isEmpty(genericName) ? name : name + "\n" + genericName);
        binding.medicineNameDisplay.setVisibility(View.VISIBLE);
    }

    public final void setStartDate(LocalDate date) {
        startDate = date;
        binding.startDateInput.setText(DateUtils.formatDate(date.toString()));
    }

    /** Shows the custom times as chips: a tap changes one, its close icon removes it. */
    public final void refreshTimes() {
        Collections.sort(customTimes);
        binding.timesGroup.removeAllViews();
        for (String time : customTimes) {
            Chip chip = new Chip(this);
            chip.setText(DateFormatter.timeLabel(this, time));
            chip.setCloseIconVisible(true);
            chip.setOnClickListener(new ReminderClickListener(this, time, (byte) 0));
            chip.setOnCloseIconClickListener(new ReminderClickListener(this, time, (byte) 1));
            binding.timesGroup.addView(chip);
        }
    }

    /** The time picker, opened at "HH:mm"; OK hands the picked time to the callback (RoutedClickListener 20). */
    public final void showTimePicker(String time, TimeCallback callback) {
        MaterialTimePicker picker = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(Integer.parseInt(time.substring(0, 2))).setMinute(Integer.parseInt(time.substring(3, 5)))
                .build();
        picker.addOnPositiveButtonClickListener(new RoutedClickListener(callback, picker, (byte) 20));
        picker.show(getSupportFragmentManager(), "time");
    }

    public final void setOptionsVisible(boolean visible) {
        binding.optionsPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The reminder is gone: its alarms and cached copy are removed. */
    public final void removeLocalReminder() {
        ReminderScheduler.cancelRemindersFor(this, editingReminder.id);
        ReminderStore.get(this).removeReminder(editingReminder.id);
    }

    public final void showError(int message) {
        showSnackbar(binding.root, getString(message));
    }

    public final void showMessage(View view, String message) {
        showSnackbar(view, message);
    }
}
