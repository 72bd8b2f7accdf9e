package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.data.model.ReminderTime;
import com.jallatec.smarthealthcare.ui.reminder.ReminderSetupActivity;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.TimeZone;

public final class ReminderSetupClickListener implements View.OnClickListener {
    public final byte type;
    public final ReminderSetupActivity activity;

    public ReminderSetupClickListener(ReminderSetupActivity reminderSetupActivity, byte b) {
        this.type = b;
        this.activity = reminderSetupActivity;
    }

    @Override
    public final void onClick(View view) {
        byte type = this.type;
        ReminderSetupActivity activity = this.activity;
        switch (type) {
            case 0: {
                activity.showTimePicker("12:00", new CallbackDispatcher(activity, (byte) 26));
                return;
            }
            case 1: {
                activity.setOptionsVisible(activity.binding.optionsPanel.getVisibility() != View.VISIBLE);
                return;
            }
            case 2: {
                SingleDaySelector selector = new SingleDaySelector();
                LocalDate startDate = activity.startDate;
                ZoneOffset offset = ZoneOffset.UTC;
                long startMillis = startDate.atStartOfDay(offset).toInstant().toEpochMilli();
                ConstraintsBuilder builder = new ConstraintsBuilder();
                builder.start = ConstraintsBuilder.DEFAULT_START;
                builder.end = ConstraintsBuilder.DEFAULT_END;
                builder.validator = new ForwardDateValidator(Long.MIN_VALUE);
                long earliestMillis = LocalDate.now().minusDays(30L).atStartOfDay(offset).toInstant().toEpochMilli();
                builder.validator = new ForwardDateValidator(earliestMillis);
                DateConstraints constraints = builder.build();
                CalendarMonth endMonth = constraints.end;
                CalendarMonth openMonth = constraints.start;
                selector.selection = UtcDateUtils.toUtcDay(startMillis);
                // Open on the selected month if it is in range, else on the current month if in range, else on the first month
                if (constraints.openAt == null) {
                    CalendarMonth month;
                    if (selector.getSelectedDays().isEmpty()
                            || (month = CalendarMonth.fromMillis((Long) selector.getSelectedDays().iterator().next())).compareTo(openMonth) < 0
                            || month.compareTo(endMonth) > 0) {
                        month = new CalendarMonth(UtcDateUtils.todayMillis());
                        if (month.compareTo(openMonth) >= 0 && month.compareTo(endMonth) <= 0) {
                            openMonth = month;
                        }
                    } else {
                        openMonth = month;
                    }
                    constraints.openAt = openMonth;
                }
                DatePickerFragment picker = new DatePickerFragment<>();
                Bundle bundle = new Bundle();
                bundle.putInt("OVERRIDE_THEME_RES_ID", 0);
                bundle.putParcelable("DATE_SELECTOR_KEY", selector);
                bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
                bundle.putParcelable("DAY_VIEW_DECORATOR_KEY", null);
                bundle.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_date_header_title);
                bundle.putCharSequence("TITLE_TEXT_KEY", null);
                bundle.putInt("INPUT_MODE_KEY", 0);
                bundle.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
                bundle.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
                bundle.putInt("POSITIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
                bundle.putCharSequence("POSITIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
                bundle.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
                bundle.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
                bundle.putInt("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
                bundle.putCharSequence("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
                picker.setArguments(bundle);
                StartDateSelectedListener listener = new StartDateSelectedListener(activity);
                picker.positiveListeners.add(listener);
                picker.show(activity.getSupportFragmentManager(), "date");
                return;
            }
            case 3: {
                activity.binding.medicineNameDisplay.setVisibility(View.GONE);
                activity.binding.medicineNameLayout.setVisibility(View.VISIBLE);
                activity.binding.medicineNameInput.requestFocus();
                return;
            }
            case 4: {
                String medicineName = String.valueOf(activity.binding.medicineNameInput.getText()).trim();
                if (!medicineName.isEmpty()) {
                    LinkedHashMap<String, ReminderTime> times = new LinkedHashMap<>();
                    for (int i = 0; i < 4; i++) {
                        if (activity.timeSlotChecks[i].isChecked()) {
                            String time = activity.slotTimes[i];
                            times.put(time, new ReminderTime(ReminderSetupActivity.TIME_SLOTS[i], time));
                        }
                    }
                    ArrayList<?> customTimes = activity.customTimes;
                    int customCount = customTimes.size();
                    for (int i = 0; i < customCount; i++) {
                        String time = (String) customTimes.get(i);
                        if (!times.containsKey(time)) {
                            times.put(time, new ReminderTime("custom", time));
                        }
                    }
                    if (times.isEmpty()) {
                        activity.showError(R.string.error_no_times);
                        return;
                    }
                    ArrayList<Integer> days = new ArrayList<>();
                    ArrayList<?> dayChips = activity.dayChips;
                    int chipCount = dayChips.size();
                    for (int i = 0; i < chipCount; i++) {
                        Chip chip = (Chip) dayChips.get(i);
                        if (chip.isChecked()) {
                            days.add((Integer) chip.getTag());
                        }
                    }
                    if (days.isEmpty()) {
                        activity.showError(R.string.error_no_days);
                        return;
                    }
                    HashMap<String, Object> params = new HashMap<>();
                    Reminder reminder = activity.editingReminder;
                    if (reminder != null) {
                        params.put("", reminder.id);
                    }
                    params.put("medicine_name", medicineName);
                    params.put("medicine_id", activity.medicineId);
                    params.put("dosage", String.valueOf(activity.binding.dosageInput.getText()).trim());
                    int checkedChipId = activity.binding.mealChipGroup.getCheckedChipId();
                    params.put("meal_instruction",
                            checkedChipId == R.id.chipMealBefore ? "before_meal"
                            : checkedChipId == R.id.chipMealAfter ? "after_meal"
                            : checkedChipId == R.id.chipMealWith ? "with_meal" : "any");
                    params.put("times", new ArrayList<>(times.values()));
                    params.put("", days);
                    params.put("start_date", activity.startDate.toString());
                    int durationDays = activity.durationDays;
                    params.put("end_date", durationDays > 0 ? activity.startDate.plusDays(durationDays - 1L).toString() : "");
                    params.put("notes", String.valueOf(activity.binding.notesInput.getText()).trim());
                    params.put("timezone", TimeZone.getDefault().getID());
                    activity.binding.saveButton.setEnabled(false);
                    ReminderSetupCallback callback = new ReminderSetupCallback(activity, (byte) 1);
                    // An existing reminder is updated, otherwise a new one is created
                    if (activity.editingReminder != null) {
                        ApiCall<ApiResponse<Reminder>> call = NetworkConfig.api.updateReminder(params);
                        activity.calls.add(call);
                        call.enqueue(callback);
                        return;
                    }
                    ApiCall<ApiResponse<Reminder>> call = NetworkConfig.api.createReminder(params);
                    activity.calls.add(call);
                    call.enqueue(callback);
                    return;
                }
                activity.binding.medicineNameLayout.setVisibility(View.VISIBLE);
                activity.binding.medicineNameDisplay.setVisibility(View.GONE);
                activity.binding.medicineNameLayout.setError(activity.getString(R.string.error_required));
                return;
            }
            default: {
                AlertBuilder builder = new AlertBuilder(activity);
                builder.setMessage(R.string.delete_reminder_confirm);
                builder.setPositiveButton(R.string.delete, new SwitchClickListener(activity, (byte) 10));
                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
                return;
            }
        }
    }
}
