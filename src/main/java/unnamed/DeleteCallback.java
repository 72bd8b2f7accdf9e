package unnamed;

import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.ui.health.FamilyActivity;

/** A family member was deleted: reload the list. */
public final class DeleteCallback extends ApiCallback<Void> {
    public final FamilyActivity activity;

    public DeleteCallback(FamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Void data, String message) {
        activity.loadMembers();
    }

    @Override
    public final void onError(String message, int code, ApiResponse body) {
        activity.setHeartbeatVisible(false);
        activity.showSnackbar(activity.binding.content, message);
    }
}
