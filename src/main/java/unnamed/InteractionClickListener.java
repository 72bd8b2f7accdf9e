/*
 * Handles clicks in the interaction checker, where action picks one of three jobs: clearing the
 * search box, filling the selection from active reminders, or sending the selected medicine ids to
 * the interaction check. The last two share the activity's selectedMedicines map, keyed by
 * medicine id with the medicine name as value. Before a check is queued, isChecking is set, the
 * button is disabled, the progress bar is shown and the result area is hidden. The call is also
 * stored in activeRequests.
 */
package unnamed;

import android.view.View;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.InteractionResult;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.ui.ai.InteractionCheckerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class InteractionClickListener implements View.OnClickListener {
    public final byte action;
    public final InteractionCheckerActivity activity;

    public InteractionClickListener(InteractionCheckerActivity interactionCheckerActivity, byte b) {
        this.action = b;
        this.activity = interactionCheckerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte action = this.action;
        // Counts medicines newly added by action 1 and decides whether the no-reminders toast is
        // shown.
        int addedCount = 0;
        InteractionCheckerActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.binding.searchInput.setText((CharSequence) null);
                return;
            case 1:
                LinkedHashMap linkedHashMap = activity.selectedMedicines;
                for (Reminder reminder : ReminderStore.get(activity).getReminders()) {
                    if (reminder.isActive) {
                        Integer medicineId = reminder.medicineId;
                        // Reminders with no medicine id, or with one already selected, are
                        // skipped, so duplicates never take a slot.
                        if (medicineId != null && !linkedHashMap.containsKey(medicineId)) {
                            // The selection is capped at eight medicines, and once it is full the
                            // loop stops and any remaining reminders are ignored.
                            if (linkedHashMap.size() >= 8) {
                                break;
                            }
                            linkedHashMap.put(reminder.medicineId, reminder.medicineName);
                            addedCount++;
                        }
                    }
                }
                // The toast appears only when nothing new was added, for example when every active
                // reminder was already selected or the cap was already reached. The selection is
                // redrawn in either case.
                if (addedCount == 0) {
                    activity.showToast(R.string.interaction_no_reminders);
                }
                activity.renderSelection();
                return;
            default:
                LinkedHashMap linkedHashMap2 = activity.selectedMedicines;
                // A tap while a check is still running, or with fewer than two medicines selected,
                // does nothing.
                if (activity.isChecking) {
                    return;
                }
                if (linkedHashMap2.size() < 2) {
                    return;
                }
                activity.isChecking = true;
                activity.binding.checkButton.setEnabled(false);
                activity.binding.checkButton.setText(R.string.interaction_checking);
                activity.binding.progressBar.setVisibility(View.VISIBLE);
                activity.binding.resultContainer.setVisibility(View.GONE);
                HashMap<String, Object> params = new HashMap<>();
                // The ids are copied in insertion order, because selectedMedicines is a
                // LinkedHashMap.
                params.put("medicine_ids", new ArrayList(linkedHashMap2.keySet()));
                params.put("", Boolean.TRUE);
                params.put("lang", NetworkConfig.currentLanguage());
                ApiCall<ApiResponse<InteractionResult>> call = NetworkConfig.clientA.checkInteractions(params);
                activity.activeRequests.add(call);
                call.enqueue(new ResponseCallback(activity, (byte) 9));
                return;
        }
    }
}
