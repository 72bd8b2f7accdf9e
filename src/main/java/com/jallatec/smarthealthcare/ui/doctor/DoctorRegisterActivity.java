/*
 * Builds a doctor registration form that also edits an existing profile. When the "doctor" JSON
 * extra parses, it pre-fills the fields and switches the title and the submit label. Otherwise the
 * form is new, and the session user seeds the name, phone and gender. Specialty selection lives
 * outside the views in three parallel public arrays: they are restored from saved state before the
 * picker text is drawn, and saved again in onSaveInstanceState. Every input and chip group is
 * handed to a single DoctorRegisterClickListener on the submit button.
 */
package com.jallatec.smarthealthcare.ui.doctor;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.data.model.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import unnamed.AppSession;
import unnamed.ClickDispatcher;
import unnamed.DoctorRegisterClickListener;
import unnamed.DoctorUtils;
import unnamed.MemberActivity;
import unnamed.ViewFactory;

/**
 * Doctor registration form; also edits an existing doctor profile. Captures the
 * identity and practice fields the directory shows.
 */
public class DoctorRegisterActivity extends MemberActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Parallel arrays: index i in specialtyKeys, specialtyLabels and chosenSpecialties describes
     * one specialty from the doctor_specialties resource. Keys are matched against an existing
     * profile's specialties, and labels are what the field displays.
     */
    public String[] specialtyKeys;
    public String[] specialtyLabels;
    public boolean[] chosenSpecialties;
    public TextInputEditText specialtiesField;

    /**
     * Rebuilds the picker text from the current selection. For example, labels [A, B, C] with
     * choices [false, true, true] give "B, C", and no choices give an empty field. The field and
     * both arrays must already be set, so this cannot run before onCreate has created them.
     */
    public final void updateSpecialtiesText() {
        ArrayList<String> chosen = new ArrayList<>();
        for (int i = 0; i < specialtyLabels.length; i++) {
            if (chosenSpecialties[i]) chosen.add(specialtyLabels[i]);
        }
        specialtiesField.setText(TextUtils.join(", ", chosen));
    }

    /**
     * Two chips keyed "no" then "yes", kept in that order by the LinkedHashMap. The preselected
     * chip follows the boolean, so a new profile starts on "no".
     */
    public final ChipGroup createYesNoGroup(LinearLayout parent, boolean selectedYes) {
        LinkedHashMap<String, String> entries = new LinkedHashMap<>();
        entries.put("no", getString(R.string.doc_no));
        entries.put("yes", getString(R.string.doc_yes));
        return ViewFactory.addChipGroup(parent, entries, selectedYes ? "yes" : "no", 4);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String doctorJson = getIntent().getStringExtra("doctor");
        DoctorModels.Doctor existing = null;
        if (doctorJson != null) {
            try {
                existing = unnamed.NetworkConfig.gson.fromJson(doctorJson, DoctorModels.Doctor.class);
            } catch (RuntimeException e) {
                // malformed extra is treated as a new registration
            }
        }
        // A missing or unparsable extra leaves existing null. That picks the register title here
        // and later skips both the pre-fill and the approved check.
        setUpContainer(existing == null ? R.string.doc_register : R.string.doc_edit_profile);

        String[][] pairs = DoctorUtils.getStringPairs(this, R.array.doctor_specialties);
        specialtyKeys = pairs[0];
        specialtyLabels = pairs[1];
        chosenSpecialties = new boolean[specialtyKeys.length];
        // Saved state takes precedence over the stored profile, so picks made before recreation
        // survive. Otherwise each existing specialty is located by key and marked, and keys not in
        // the resource list (index -1) are ignored.
        if (savedInstanceState != null && savedInstanceState.getBooleanArray("chosen") != null) {
            chosenSpecialties = savedInstanceState.getBooleanArray("chosen");
        } else if (existing != null && existing.specialties != null) {
            for (DoctorModels.Specialty s : existing.specialties) {
                int idx = Arrays.asList(specialtyKeys).indexOf(s.key);
                if (idx >= 0) chosenSpecialties[idx] = true;
            }
        }

        // May be null; both later uses check for that before reading user fields.
        User user = AppSession.instance.getUser();

        // Identity
        LinearLayout idCard = ViewFactory.addCard(contentLayout, 12);
        TextInputEditText nameEn = ViewFactory.addInputField(idCard, getString(R.string.doc_field_name),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS, 150, 0);
        TextInputEditText nameBn = ViewFactory.addInputField(idCard, getString(R.string.doc_field_name_bn),
                InputType.TYPE_CLASS_TEXT, 200, 10);

        ViewFactory.addCaption(idCard, getString(R.string.doc_field_reg_body));
        LinkedHashMap<String, String> bodies = new LinkedHashMap<>();
        bodies.put("BMDC", getString(R.string.doc_body_bmdc));
        bodies.put("BMDC-Dental", getString(R.string.doc_body_dental));
        bodies.put("Other", getString(R.string.doc_body_other));
        // Preselects "BMDC" for a new profile, or for an existing one that has no regBody.
        String currentBody = existing != null && existing.regBody != null ? existing.regBody : "BMDC";
        ChipGroup regBodyGroup = ViewFactory.addChipGroup(idCard, bodies, currentBody, 4);

        TextInputEditText regNoField = ViewFactory.addInputField(idCard, getString(R.string.doc_field_reg_no),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, 40, 10);
        ViewFactory.addCaption(idCard, getString(R.string.doc_reg_hint));

        // Professional details
        LinearLayout career = ViewFactory.addCard(contentLayout, 12);
        TextInputEditText titleField = ViewFactory.addInputField(career, getString(R.string.doc_field_title),
                InputType.TYPE_CLASS_TEXT, 120, 0);
        ViewFactory.addCaption(career, getString(R.string.doc_title_hint));
        TextInputEditText degreesField = ViewFactory.addInputField(career, getString(R.string.doc_field_degrees),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 2000, 10);
        degreesField.setMinLines(3);
        ViewFactory.addCaption(career, getString(R.string.doc_degrees_hint));

        specialtiesField = ViewFactory.addPickerField(career, getString(R.string.doc_field_specialties),
                new ClickDispatcher(this, (byte) 7));
        // With every input filter cleared, the joined labels set by updateSpecialtiesText are not
        // cut to a length limit, however many are chosen.
        specialtiesField.setFilters(new InputFilter[0]);
        // Runs after the selection is restored above, so restored or pre-loaded choices appear
        // immediately.
        updateSpecialtiesText();

        ViewFactory.addCaption(career, getString(R.string.doc_field_surgeon));
        ChipGroup surgeonGroup = createYesNoGroup(career, existing != null && existing.isSurgeon);

        // Number-only input capped at two characters, so experience can be typed only as 0 to 99.
        TextInputEditText experienceField = ViewFactory.addInputField(career, getString(R.string.doc_field_experience),
                InputType.TYPE_CLASS_NUMBER, 2, 10);
        TextInputEditText designationField = ViewFactory.addInputField(career, getString(R.string.doc_field_designation),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, 200, 10);
        ViewFactory.addCaption(career, getString(R.string.doc_designation_hint));

        // Location, contact & online
        LinearLayout location = ViewFactory.addCard(contentLayout, 12);
        ViewFactory.addCaption(location, getString(R.string.gender));
        LinkedHashMap<String, String> genders = new LinkedHashMap<>();
        genders.put("male", getString(R.string.gender_male));
        genders.put("female", getString(R.string.gender_female));
        // Uses the existing profile's gender first. Otherwise it chooses "female" only when the
        // session user's gender is exactly "female", and "male" in every other case, including no
        // user.
        String g = existing != null && existing.gender != null ? existing.gender
                : (user != null && "female".equals(user.gender) ? "female" : "male");
        ChipGroup genderGroup = ViewFactory.addChipGroup(location, genders, g, 4);

        TextInputEditText addressField = ViewFactory.addInputField(location, getString(R.string.doc_field_address),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, 255, 10);
        TextInputEditText districtField = ViewFactory.addInputField(location, getString(R.string.doc_field_district),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS, 80, 10);
        TextInputEditText phoneField = ViewFactory.addInputField(location, getString(R.string.doc_field_phone),
                InputType.TYPE_CLASS_PHONE, 20, 10);

        ViewFactory.addCaption(location, getString(R.string.doc_field_online));
        ChipGroup onlineGroup = createYesNoGroup(location, existing != null && existing.isOnline);
        // At most six digits and no decimal flag, so only whole amounts can be typed.
        TextInputEditText onlineFeeField = ViewFactory.addInputField(location, getString(R.string.doc_field_online_fee),
                InputType.TYPE_CLASS_NUMBER, 6, 10);

        TextInputEditText bioField = ViewFactory.addInputField(location, getString(R.string.doc_field_bio),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 800, 10);

        // Pre-fill
        if (existing != null) {
            nameEn.setText(existing.nameEn);
            nameBn.setText(existing.nameBn);
            regNoField.setText(existing.regNo);
            titleField.setText(existing.title);
            // Degrees are stored as a list and shown one per line in the multi-line field.
            if (existing.degrees != null) degreesField.setText(TextUtils.join("\n", existing.degrees));
            if (existing.experienceYears != null) experienceField.setText(String.valueOf(existing.experienceYears));
            designationField.setText(existing.designation);
            addressField.setText(existing.address);
            districtField.setText(existing.district);
            phoneField.setText(existing.phone);
            // Rounded before display so it fits the whole-number field; for example, 499.6 shows
            // as 500.
            if (existing.onlineFee != null) onlineFeeField.setText(String.valueOf(Math.round(existing.onlineFee.doubleValue())));
            bioField.setText(existing.bio);
        } else if (user != null) {
            // For a new registration only the name and phone are copied from the session user; the
            // other fields start blank.
            nameEn.setText(user.fullName);
            phoneField.setText(user.phone);
        }

        // Submit
        boolean alreadyApproved = existing != null && "approved".equals(existing.status);
        MaterialButton submit = ViewFactory.addButton(contentLayout,
                getString(alreadyApproved ? R.string.save : R.string.doc_send_for_review), true, 16);
        ViewFactory.addCaption(contentLayout, getString(R.string.doc_declare));
        // The listener receives every field view and chip group, plus the submit button. The
        // chosen specialties are not among the arguments; they stay in this activity's public
        // arrays.
        submit.setOnClickListener(new DoctorRegisterClickListener(this, nameEn, regNoField, titleField,
                nameBn, regBodyGroup, degreesField, surgeonGroup, experienceField, designationField,
                genderGroup, addressField, districtField, phoneField, onlineGroup, onlineFeeField,
                bioField, submit));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because the specialty choices live in an array rather than in a view.
        outState.putBooleanArray("chosen", chosenSpecialties);
    }
}
