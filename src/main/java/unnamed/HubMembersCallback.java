package unnamed;

import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.ui.health.HealthHubActivity;

/** The hub's family list: rebuilds the member chips (which reloads the summary). */
public final class HubMembersCallback extends ApiCallback<ListResult<HealthModels.FamilyMember>> {
    public final HealthHubActivity activity;

    public HubMembersCallback(HealthHubActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ListResult<HealthModels.FamilyMember> data, String message) {
        activity.familyMembers.clear();
        if (data != null && data.items != null) activity.familyMembers.addAll(data.items);
        activity.populateChips();
    }

    @Override
    public final void onError(String message, int code, ApiResponse body) {
        // Without the list the chips still offer "Me" and "Add".
        activity.populateChips();
    }
}
