/*
 * Handles API results for the reminder setup screen, and the mode byte set at construction picks
 * the request type: 0 for medicine search, 1 for save or update, any other value for deletion.
 * Search results replace the activity's medicine list and the input's suggestion adapter. A save
 * stores the returned reminder locally, schedules it and closes the screen, and a delete removes
 * the local copy and closes. Errors are ignored for search and re-enable the save button for a
 * save. For deletion a 404 still removes the local reminder.
 */
package unnamed;

import android.widget.ArrayAdapter;

import com.google.gson.JsonObject;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.Medicine;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.data.model.SearchResult;
import com.jallatec.smarthealthcare.ui.reminder.ReminderSetupActivity;

import java.util.ArrayList;

public final class ReminderSetupCallback extends ApiCallback {
    /**
     * Holds 0, 1 or any other value, and the same value selects the branch in both onSuccess and
     * onError.
     */
    public final byte mode;
    public final ReminderSetupActivity activity;

    public ReminderSetupCallback(ReminderSetupActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object body, String message) {
        switch (mode) {
            case 0:
                // ---- medicine search (suggestions) ----
                SearchResult result = (SearchResult) body;
                // Returns without touching the list when the body or its items are missing or the
                // screen is finishing, so the old suggestions stay.
                if (result == null || result.items == null || activity.isFinishing()) return;
                activity.medicines.clear();
                activity.medicines.addAll(result.items);
                // Labels follow result.items order, the same order just copied into
                // activity.medicines.
                ArrayList<String> names = new ArrayList<>();
                for (Medicine medicine : result.items) {
                    String label = medicine.brandName
                            + (medicine.strength != null ? " " + medicine.strength : "")
                            + "" + medicine.genericName;
                    names.add(label);
                }
                activity.binding.medicineNameInput.setAdapter(new ArrayAdapter<>(activity,
                        android.R.layout.simple_list_item_1, names));
                // show the new suggestions only while the field has focus
                if (activity.binding.medicineNameInput.hasFocus()) activity.binding.medicineNameInput.showDropDown();
                break;
            case 1:
                // ---- save / update ----
                Reminder saved = (Reminder) body;
                // A null body skips local storage and scheduling, but the toast and finish still
                // run.
                if (saved != null) {
                    ReminderStore.get(activity).saveReminder(saved);
                    ReminderScheduler.scheduleReminder(activity, saved);
                }
                activity.showToast(R.string.reminder_saved);
                activity.finish();
                break;
            default:
                JsonObject errors = (JsonObject) body;
                activity.removeLocalReminder();
                activity.showToast(R.string.reminder_deleted);
                activity.finish();
                break;
        }
    }

    @Override
    public void onError(String error, int code, ApiResponse raw) {
        switch (mode) {
            case 0:
                // search failures are ignored
                break;
            case 1:
                // Re-enabled so the user can retry after a failed save.
                activity.binding.saveButton.setEnabled(true);
                activity.showMessage(activity.binding.root, error);
                break;
            default:
                if (code == 404) {
                    // the reminder no longer exists on the server, so it is only removed locally
                    activity.removeLocalReminder();
                    activity.finish();
                } else {
                    activity.showMessage(activity.binding.root, error);
                }
                break;
        }
    }
}
