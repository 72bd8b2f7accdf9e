/*
 * One click listener that serves several buttons of ReminderSetupActivity, with the type byte
 * choosing the action. Types 0 to 3 open a time picker, toggle the options panel, pick a start
 * date, or switch the medicine name into edit mode. Type 4 validates the form, builds a parameter
 * map and sends a create or update request. Any other type asks for delete confirmation. Every
 * branch reads and changes state on the shared activity, including its binding, selected slots,
 * custom times and day chips.
 */
package unnamed;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.data.model.ReminderTime;
import com.jallatec.smarthealthcare.ui.reminder.ReminderSetupActivity;

import java.time.Instant;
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
                // Opens at "12:00"; the chosen time is delivered to a CallbackDispatcher of kind
                // 26 bound to this activity.
                activity.showTimePicker("12:00", new CallbackDispatcher(activity, (byte) 26));
                return;
            }
            case 1: {
                // Passes true when the panel is anything other than VISIBLE (INVISIBLE or GONE),
                // so each tap flips it.
                activity.setOptionsVisible(activity.binding.optionsPanel.getVisibility() != View.VISIBLE);
                return;
            }
            case 2: {
                // MaterialDatePicker works in UTC midnight millis. Converting startDate out and
                // the selection back with the same UTC offset returns the same LocalDate whatever
                // the device's zone is.
                ZoneOffset offset = ZoneOffset.UTC;
                long startMillis = activity.startDate.atStartOfDay(offset).toInstant().toEpochMilli();
                // Example: if today is day D, every day from D minus 30 onward can be picked, and
                // earlier days are disabled.
                long earliestMillis = LocalDate.now().minusDays(30L).atStartOfDay(offset).toInstant().toEpochMilli();
                // The picker opens on the selected month (else the current one); days from 30 days ago on
                MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker()
                        .setSelection(startMillis)
                        .setCalendarConstraints(new CalendarConstraints.Builder()
                                .setValidator(DateValidatorPointForward.from(earliestMillis)).build())
                        .build();
                picker.addOnPositiveButtonClickListener(selection ->
                        activity.setStartDate(Instant.ofEpochMilli(selection).atZone(offset).toLocalDate()));
                picker.show(activity.getSupportFragmentManager(), "date");
                return;
            }
            case 3: {
                // Hides the read-only name and shows the editable field with focus, so the user
                // can type at once.
                activity.binding.medicineNameDisplay.setVisibility(View.GONE);
                activity.binding.medicineNameLayout.setVisibility(View.VISIBLE);
                activity.binding.medicineNameInput.requestFocus();
                return;
            }
            case 4: {
                // The name is trimmed first, so a blank or whitespace-only name goes to the error
                // branch at the end and nothing is sent.
                String medicineName = String.valueOf(activity.binding.medicineNameInput.getText()).trim();
                if (!medicineName.isEmpty()) {
                    // The map is keyed by time string. It keeps insertion order (checked slots
                    // first, then custom times) and holds one entry per time. Example: slot
                    // "08:00" checked plus custom "08:00" gives one entry labelled with the slot
                    // name.
                    LinkedHashMap<String, ReminderTime> times = new LinkedHashMap<>();
                    // Exactly four slots are read, so timeSlotChecks, slotTimes and TIME_SLOTS
                    // must each have at least four entries in matching order.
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
                    // Validation stops at the first failure (name, then times, then days), so only
                    // one error shows at a time.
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
                            // Each chip tag must be an Integer; a checked chip with any other tag
                            // throws ClassCastException.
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
                    // With no meal chip checked, getCheckedChipId gives View.NO_ID, which matches
                    // none of the ids, so "any" is sent.
                    params.put("meal_instruction",
                            checkedChipId == R.id.chipMealBefore ? "before_meal"
                            : checkedChipId == R.id.chipMealAfter ? "after_meal"
                            : checkedChipId == R.id.chipMealWith ? "with_meal" : "any");
                    // Copied into a new list, keeping the map's order and its removal of duplicate
                    // times.
                    params.put("times", new ArrayList<>(times.values()));
                    params.put("", days);
                    params.put("start_date", activity.startDate.toString());
                    int durationDays = activity.durationDays;
                    // The end date is inclusive: a start day D with 7 days gives D + 6, which
                    // covers seven days counting the start; a zero or negative duration skips the
                    // calculation.
                    params.put("end_date", durationDays > 0 ? activity.startDate.plusDays(durationDays - 1L).toString() : "");
                    params.put("notes", String.valueOf(activity.binding.notesInput.getText()).trim());
                    // Sends the device's default zone ID so the server can interpret the local
                    // times in times and start_date.
                    params.put("timezone", TimeZone.getDefault().getID());
                    // Disabled before the request is sent, so further taps cannot submit the form
                    // again while it is running.
                    activity.binding.saveButton.setEnabled(false);
                    ReminderSetupCallback callback = new ReminderSetupCallback(activity, (byte) 1);
                    // An existing reminder is updated, otherwise a new one is created
                    if (activity.editingReminder != null) {
                        // The call is added to activeRequests before it is enqueued, so the
                        // activity can track it; both create and update share the same callback.
                        ApiCall<ApiResponse<Reminder>> call = NetworkConfig.clientA.updateReminder(params);
                        activity.activeRequests.add(call);
                        call.enqueue(callback);
                        return;
                    }
                    ApiCall<ApiResponse<Reminder>> call = NetworkConfig.clientA.createReminder(params);
                    activity.activeRequests.add(call);
                    call.enqueue(callback);
                    return;
                }
                activity.binding.medicineNameLayout.setVisibility(View.VISIBLE);
                activity.binding.medicineNameDisplay.setVisibility(View.GONE);
                activity.binding.medicineNameLayout.setError(activity.getString(R.string.error_required));
                return;
            }
            default: {
                // Confirmation dialog: the positive button hands off to a SwitchClickListener of
                // kind 10, and the negative button has a null listener, so it only dismisses the
                // dialog.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setMessage(R.string.delete_reminder_confirm);
                builder.setPositiveButton(R.string.delete, new SwitchClickListener(activity, (byte) 10));
                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
                return;
            }
        }
    }
}
