/*
 * Runs when the doctor registration form is submitted. onClick reads the activity's specialty
 * choices, checks the required fields in a fixed order and stops at the first failure with a
 * toast. Otherwise it hides the keyboard and builds a map from trimmed field text, checked chip
 * tags and derived values. It then shows the heartbeat, disables the submit button and enqueues a
 * registerDoctor call whose reply goes to RegisterCallback, which also receives the button.
 * Between clicks the listener keeps only the views given to its constructor.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.ui.doctor.DoctorRegisterActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Submit handler for the doctor registration form. It collects the checked
 * specialties from the activity, validates name, registration number, title
 * and specialties, then submits the registration.
 */
public final class DoctorRegisterClickListener implements View.OnClickListener {
    public final DoctorRegisterActivity activity;
    public final TextInputEditText nameField,nameBnField, phoneField, degreesField,
            experienceField, designationField, bioField, onlineFeeField, regNoField, addressField, titleField, districtField;
    public final ChipGroup regBodyGroup, surgeonGroup, genderGroup, onlineGroup;
    public final MaterialButton submitButton;

    public DoctorRegisterClickListener(DoctorRegisterActivity activity,
                                 TextInputEditText nameField, TextInputEditText regNoField,
                                 TextInputEditText titleField,TextInputEditText nameBnField,
                                 ChipGroup regBodyGroup,TextInputEditText degreesField,
                                 ChipGroup surgeonGroup, TextInputEditText experienceField,
                                 TextInputEditText designationField,ChipGroup genderGroup,
                                 TextInputEditText addressField, TextInputEditText districtField,
                                 TextInputEditText phoneField,ChipGroup onlineGroup,
                                 TextInputEditText onlineFeeField,
                                 TextInputEditText bioField,
                                 MaterialButton submitButton) {
        this.activity = activity;
        this.nameField = nameField;
        this.regNoField = regNoField;
        this.titleField = titleField;
        this.nameBnField = nameBnField;
        this.regBodyGroup = regBodyGroup;
        this.degreesField = degreesField;
        this.surgeonGroup = surgeonGroup;
        this.experienceField = experienceField;
        this.designationField = designationField;
        this.genderGroup = genderGroup;
        this.addressField = addressField;
        this.districtField = districtField;
        this.phoneField = phoneField;
        this.onlineGroup = onlineGroup;
        this.onlineFeeField = onlineFeeField;
        this.bioField = bioField;
        this.submitButton = submitButton;
    }
    @Override
    public void onClick(View v) {
        // Zero means no error; otherwise it holds the string resource of the first failed check.
        int error = 0;
        final DoctorRegisterActivity a = activity;
        final ArrayList<String> specs = new ArrayList<>();
        // specialtyKeys and chosenSpecialties are read as parallel arrays, so chosenSpecialties
        // needs at least as many entries as specialtyKeys. Picked keys keep the order of
        // specialtyKeys.
        for (int i = 0; i < a.specialtyKeys.length; i++) {
            if (a.chosenSpecialties[i]) specs.add(a.specialtyKeys[i]);
        }
        // Lengths are measured after trimming, so a name typed as "  Al " becomes "Al", length 2,
        // and fails. Name and registration number need 3 characters and the title 2, and between 1
        // and 6 specialties must be picked.
        if (ViewFactory.getTrimmedText(nameField).length() < 3) {
            error = R.string.doc_error_name;
        } else if (ViewFactory.getTrimmedText(regNoField).length() < 3) {
            error = R.string.doc_error_reg;
        } else if (ViewFactory.getTrimmedText(titleField).length() < 2) {
            error = R.string.doc_error_title;
        } else if (specs.isEmpty()) {
            error = R.string.doc_error_specialty;
        } else if (specs.size() > 6) {
            error = R.string.doc_error_specialty_max;
        }
        if (error != 0) {
            a.showToast(error);
            return;
        }
        DimensUtils.hideKeyboard(a);
        final HashMap<String, Object> body = new HashMap<>();
        body.put("name", ViewFactory.getTrimmedText(nameField));
        body.put("name_bn", ViewFactory.getTrimmedText(nameBnField));
        body.put("reg_body", ViewFactory.getCheckedTag(regBodyGroup));
        body.put("reg_no", ViewFactory.getTrimmedText(regNoField));
        body.put("title", ViewFactory.getTrimmedText(titleField));
        body.put("degrees", ViewFactory.getTrimmedText(degreesField));
        body.put("specialties", specs);
        // Only a checked chip tagged "yes" gives true. Any other tag, or a null tag, gives false.
        body.put("is_surgeon", "yes".equals(ViewFactory.getCheckedTag(surgeonGroup)));
        Double expYears = ViewFactory.readDouble(experienceField);
        // Experience is optional and truncated to whole years, so 4.7 is sent as 4. When
        // readDouble returns null the key is left out.
        if (expYears != null) body.put("experience_years", expYears.intValue());
        body.put("designation", ViewFactory.getTrimmedText(designationField));
        body.put("gender", ViewFactory.getCheckedTag(genderGroup));
        body.put("address", ViewFactory.getTrimmedText(addressField));
        body.put("district", ViewFactory.getTrimmedText(districtField));
        // An empty phone leaves the key out instead of sending an empty string.
        if (!ViewFactory.getTrimmedText(phoneField).isEmpty()) {
            body.put("phone", ViewFactory.getTrimmedText(phoneField));
        }
        boolean online = "yes".equals(ViewFactory.getCheckedTag(onlineGroup));
        body.put("is_online", online);
        Double fee = ViewFactory.readDouble(onlineFeeField);
        // The fee is sent only for online doctors with a readable number, and it stays a Double.
        if (online && fee != null) body.put("online_fee", fee);
        body.put("bio", ViewFactory.getTrimmedText(bioField));
        a.setHeartbeatVisible(true);
        // Disabling the button before enqueueing stops further taps from firing onClick and
        // starting a second registration.
        submitButton.setEnabled(false);
        ApiCall<ApiResponse<DoctorModels.Mine>> call = NetworkConfig.clientA.registerDoctor(body);
        a.activeRequests.add(call);
        call.enqueue(new RegisterCallback(a, submitButton));
    }
}
