package unnamed;

import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.ui.health.FamilyActivity;
import com.jallatec.smarthealthcare.ui.health.MetricActivity;

/** A family member (or, as MetricDeleteCallback, a reading) was deleted: reload the list. */
public class DeleteCallback extends ApiCallback<Void> {
    public final MemberActivity activity;

    public DeleteCallback(MemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Void data, String message) {
        if (activity instanceof MetricActivity) ((MetricActivity) activity).loadHistory();
        else ((FamilyActivity) activity).loadMembers();
    }

    @Override
    public final void onError(String message, int code, ApiResponse body) {
        activity.setHeartbeatVisible(false);
        activity.showSnackbar(activity.binding.content, message);
    }
}
