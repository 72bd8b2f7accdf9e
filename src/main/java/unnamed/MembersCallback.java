package unnamed;

import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.ui.health.VaccinesActivity;

/** Vaccines: without a member, lists the members to choose from; with one, loads that member's doses. */
public final class MembersCallback extends ApiCallback<ListResult<HealthModels.FamilyMember>> {
    public final VaccinesActivity activity;

    public MembersCallback(VaccinesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ListResult<HealthModels.FamilyMember> data, String message) {
        VaccinesActivity a = activity;
        a.setHeartbeatVisible(false);
        if (a.id == null) {
            a.showMembers(data == null || data.items == null ? java.util.List.of() : data.items);
            return;
        }
        if (data != null && data.items != null) {
            for (HealthModels.FamilyMember m : data.items) if (m.id == a.id) a.selectedMember = m;
        }
        // The vaccinations reload of ResponseCallback (kind 17) loads them the first time too.
        new ResponseCallback(a, (byte) 17).onSuccess(null, null);
    }

    @Override
    public final void onError(String message, int code, ApiResponse body) {
        activity.setHeartbeatVisible(false);
        activity.showSnackbar(activity.binding.content, message);
    }
}
