/*
 * Handles clicks for two dialogs on the family screen, chosen by kind. With kind 0 the click index
 * picks an option for one family member: open weight metrics, vaccines, records, the member
 * dialog, or, for any other index, a delete confirmation. That confirmation's positive button is a
 * new listener of kind 1, and any nonzero kind sends a delete request for the member, shows the
 * activity's heartbeat indicator and tracks the call on the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.ui.health.FamilyActivity;
import com.jallatec.smarthealthcare.ui.health.MetricActivity;
import com.jallatec.smarthealthcare.ui.health.RecordsActivity;
import com.jallatec.smarthealthcare.ui.health.VaccinesActivity;

import java.util.HashMap;

public final class FamilyDialogListener implements DialogInterface.OnClickListener {
    public final FamilyActivity activity;
    public final HealthModels.FamilyMember member;
    /**
     * 0 selects the option list; every other value is handled as a confirmed delete.
     */
    public final byte kind;

    public FamilyDialogListener(FamilyActivity familyActivity, HealthModels.FamilyMember familyMember, byte b) {
        this.kind = b;
        this.activity = familyActivity;
        this.member = familyMember;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                FamilyActivity familyActivity = this.activity;
                HealthModels.FamilyMember member = this.member;
                if (i == 0) {
                    familyActivity.startActivity(MetricActivity.createIntent(familyActivity, "weight", Integer.valueOf(member.id), member.fullName));
                } else if (i == 1) {
                    familyActivity.startActivity(MemberActivity.createIntent(familyActivity, VaccinesActivity.class, Integer.valueOf(member.id), member.fullName));
                } else if (i == 2) {
                    familyActivity.startActivity(MemberActivity.createIntent(familyActivity, RecordsActivity.class, Integer.valueOf(member.id), member.fullName));
                } else if (i == 3) {
                    familyActivity.showMemberDialog(member);
                } else {
                    MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(familyActivity);
                    alertBuilder.setTitle(member.fullName);
                    alertBuilder.setMessage(R.string.family_delete_confirm);
                    alertBuilder.setPositiveButton(R.string.delete, new FamilyDialogListener(familyActivity, member, (byte) 1));
                    // A null negative listener only dismisses the dialog, so cancelling sends no
                    // request.
                    alertBuilder.setNegativeButton(android.R.string.cancel, null);
                    alertBuilder.show();
                }
                return;
            default:
                FamilyActivity familyActivity2 = this.activity;
                HealthModels.FamilyMember member2 = this.member;
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("", member2.id);
                // The indicator is shown before the request is queued, and DeleteCallback receives
                // the activity to handle the response.
                familyActivity2.setHeartbeatVisible(true);
                ApiCall<ApiResponse<Void>> call = NetworkConfig.clientA.deleteFamilyMember(hashMap);
                familyActivity2.activeRequests.add(call);
                call.enqueue(new DeleteCallback(familyActivity2));
                return;
        }
    }
}
