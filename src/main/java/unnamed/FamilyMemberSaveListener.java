/*
 * Handles clicks on a family-member form. It checks that a name was entered, then gathers the
 * form's inputs into a request map. Next it shows the activity's heartbeat indicator and sends the
 * map through NetworkConfig.clientA's saveFamilyMember. The call is added to the activity's
 * activeRequests, and its result goes to a FamilyMemberSaveCallback that is given the activity and
 * the dialog.
 */
package unnamed;

import retrofit2.Call;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.ui.health.FamilyActivity;

import java.util.HashMap;
import java.util.Locale;

public final class FamilyMemberSaveListener implements View.OnClickListener {

    public final TextInputEditText nameInput;
    public final ChipGroup relationGroup;
    public final ChipGroup genderGroup;
    /**
     * A one-slot holder read at click time, so a date chosen after construction is still sent; a
     * null slot means no date.
     */
    public final String[] dateOfBirth;
    public final TextInputEditText bloodGroupInput;
    public final TextInputEditText notesInput;
    public final HealthModels.FamilyMember member;
    public final FamilyActivity activity;
    public final AlertDialog onSaved;

    /**
     * Parameters come in a different order from the fields: the dialog is first and the date
     * holder last, and the three text inputs are name, blood group and notes in that order.
     */
    public FamilyMemberSaveListener(
            AlertDialog activityBinding,
            ChipGroup chipGroup,
            ChipGroup chipGroup2,
            TextInputEditText textInputEditText,
            TextInputEditText textInputEditText2,
            TextInputEditText textInputEditText3,
            HealthModels.FamilyMember familyMember,
            FamilyActivity familyActivity,
            String[] dateHolder) {
        this.activity = familyActivity;
this.nameInput = textInputEditText;
        this.member = familyMember;
        this.relationGroup = chipGroup;
        this.genderGroup = chipGroup2;
        this.dateOfBirth = dateHolder;
        this.bloodGroupInput = textInputEditText2;
        this.notesInput = textInputEditText3;
        this.onSaved = activityBinding;
    }

    @Override
    public final void onClick(View view) {

        // An empty name ends the click with a toast, and no request is made.
        if (ViewFactory.getTrimmedText(this.nameInput).isEmpty())
        {
            this.activity.showToast(R.string.error_name_required);
return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        HealthModels.FamilyMember familyMember = this.member;
        // The id goes in only when a member object was supplied, so a form opened without one
        // sends no id.
        if (familyMember != null) {
            int s = familyMember.id;
            hashMap.put("", s);
        }

        hashMap.put("full_name", ViewFactory.getTrimmedText(this.nameInput));
        String checkedTag = ViewFactory.getCheckedTag(this.relationGroup);
        // Relation and gender are always put with whatever getCheckedTag returns, so these keys
        // are present even for a null value.
        hashMap.put("relation", checkedTag);


        checkedTag = ViewFactory.getCheckedTag(this.genderGroup);
        hashMap.put("gender", checkedTag);
        checkedTag = this.dateOfBirth[0];
        if (checkedTag != null) {
            hashMap.put("date_of_birth", checkedTag);
        }
        // Locale.ROOT keeps upper-casing independent of the device locale, e.g. "ab+" becomes
        // "AB+"; empty input leaves the key out.
        checkedTag = ViewFactory.getTrimmedText(this.bloodGroupInput).toUpperCase(Locale.ROOT);
        if (!checkedTag.isEmpty()) {
            hashMap.put("blood_group", checkedTag);
        }
        // Empty notes leave the key out.
        if (!(checkedTag = ViewFactory.getTrimmedText(this.notesInput)).isEmpty()) {
            hashMap.put("notes", ViewFactory.getTrimmedText(this.notesInput));
        }
        this.activity.setHeartbeatVisible(true);
        Call<ApiResponse<HealthModels.FamilyMember>> call = NetworkConfig.clientA.saveFamilyMember(hashMap);
        this.activity.activeRequests.add(call);
        call.enqueue(new FamilyMemberSaveCallback(this.activity, this.onSaved));
    }
}
