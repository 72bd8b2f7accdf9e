package unnamed;

import androidx.appcompat.app.AlertDialog;

import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.ui.health.FamilyActivity;

/** A member was saved: close the dialog and reload the list. */
public final class FamilyMemberSaveCallback extends ApiCallback<HealthModels.FamilyMember> {
    public final FamilyActivity activity;
    public final AlertDialog dialog;

    public FamilyMemberSaveCallback(FamilyActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(HealthModels.FamilyMember data, String message) {
        dialog.dismiss();
        activity.loadMembers();
    }

    @Override
    public final void onError(String message, int code, ApiResponse body) {
        activity.setHeartbeatVisible(false);
        // The dialog covers the screen, so a toast rather than a snackbar.
        activity.showToast(message);
    }
}
