package com.jallatec.smarthealthcare.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.User;

import unnamed.AppSession;
import unnamed.BaseActivity;
import unnamed.DateUtils;
import unnamed.MessageBuilder;
import unnamed.ProfileClickListener;
import unnamed.RoutedClickListener;
import unnamed.WeatherPreferences;

/** Edits the signed-in user's profile; RoutedClickListener 5 checks and saves it through update-profile. */
public class EditProfileActivity extends BaseActivity {
    /** Blood groups offered in the blood group field. */
    public static final String[] BLOOD_GROUPS = {"A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-"};
    /** The gender values sent, in the order of R.array.profile_gender_labels. */
    public static final String[] GENDER_VALUES = {"male", "female", "other"};

    public Binding binding;
    public WeatherPreferences settings;
    /** ISO date of birth, or null. */
    public String dateOfBirth;
    /** Height is entered in centimetres (else in feet and inches); kept in the pref "height_in_cm". */
    public boolean heightInCm;

    /** The views of activity_edit_profile. */
    public static final class Binding {
        public final View root;
        public final TextInputLayout fullNameLayout, phoneLayout, weightLayout, heightCmLayout, heightFeetLayout, heightInchesLayout;
        public final TextInputEditText fullNameInput, phoneInput, weightInput, heightCmInput, heightFeetInput, heightInchesInput,
                allergiesInput, healthNotesInput, conditionsInput;
        public final MaterialAutoCompleteTextView genderInput, bloodGroupInput;
        public final TextView birthDateText;
        public final MaterialButton saveButton, clearBirthDate, heightFeetButton, heightCmButton;
        public final MaterialButtonToggleGroup heightUnits;
        public final LinearLayout heightFeetRow;

        Binding(View root) {
            this.root = root;
            fullNameLayout = root.findViewById(R.id.fullNameLayout);
            phoneLayout = root.findViewById(R.id.phoneLayout);
            weightLayout = root.findViewById(R.id.weightLayout);
            heightCmLayout = root.findViewById(R.id.heightCmLayout);
            heightFeetLayout = root.findViewById(R.id.heightFeetLayout);
            heightInchesLayout = root.findViewById(R.id.heightInchesLayout);
            fullNameInput = root.findViewById(R.id.fullNameInput);
            phoneInput = root.findViewById(R.id.phoneInput);
            weightInput = root.findViewById(R.id.weightInput);
            heightCmInput = root.findViewById(R.id.heightCmInput);
            heightFeetInput = root.findViewById(R.id.heightFeetInput);
            heightInchesInput = root.findViewById(R.id.heightInchesInput);
            allergiesInput = root.findViewById(R.id.allergiesInput);
            healthNotesInput = root.findViewById(R.id.healthNotesInput);
            conditionsInput = root.findViewById(R.id.conditionsInput);
            genderInput = root.findViewById(R.id.genderInput);
            bloodGroupInput = root.findViewById(R.id.bloodGroupInput);
            birthDateText = root.findViewById(R.id.birthDateText);
            saveButton = root.findViewById(R.id.saveButton);
            clearBirthDate = root.findViewById(R.id.clearBirthDate);
            heightFeetButton = root.findViewById(R.id.heightFeetButton);
            heightCmButton = root.findViewById(R.id.heightCmButton);
            heightUnits = root.findViewById(R.id.heightUnits);
            heightFeetRow = root.findViewById(R.id.heightFeetRow);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        binding = new Binding(findViewById(R.id.root));
        bindTextResource(MessageBuilder.bind(findViewById(R.id.toolbar)), R.string.profile_edit);
        settings = new WeatherPreferences(this);
        heightInCm = settings.prefs.getBoolean("height_in_cm", false);
        String[] genderLabels = getResources().getStringArray(R.array.profile_gender_labels);
        binding.genderInput.setSimpleItems(genderLabels);
        binding.bloodGroupInput.setSimpleItems(BLOOD_GROUPS);
        User user = AppSession.instance.getUser();
        if (user != null) {
            binding.fullNameInput.setText(user.fullName);
            binding.phoneInput.setText(user.phone);
            binding.weightInput.setText(user.weightKg == null ? null : format(user.weightKg));
            binding.allergiesInput.setText(user.allergies);
            binding.conditionsInput.setText(user.conditions);
            binding.healthNotesInput.setText(user.healthNotes);
            binding.bloodGroupInput.setText(user.bloodGroup, false);
            for (int i = 0; i < GENDER_VALUES.length; i++) {
                if (GENDER_VALUES[i].equals(user.gender)) binding.genderInput.setText(genderLabels[i], false);
            }
            dateOfBirth = DateUtils.parseDate(user.dateOfBirth) == null ? null : user.dateOfBirth.substring(0, 10);
            binding.birthDateText.setText(DateUtils.formatDate(dateOfBirth));
            applyHeight(user.heightCm);
        }
        refreshHeight();
        binding.birthDateText.setOnClickListener(new ProfileClickListener(this, (byte) 0));
        binding.clearBirthDate.setOnClickListener(new ProfileClickListener(this, (byte) 1));
        binding.heightFeetButton.setOnClickListener(new ProfileClickListener(this, (byte) 2));
        binding.heightCmButton.setOnClickListener(new ProfileClickListener(this, (byte) 3));
        binding.saveButton.setOnClickListener(new RoutedClickListener(this, genderLabels, (byte) 5));
    }

    /** The height in centimetres from the fields of the unit in use, or null when they are empty. */
    public Double computeHeightCm() {
        if (heightInCm) return parseDouble(binding.heightCmInput.getText());
        Double feet = parseDouble(binding.heightFeetInput.getText());
        Double inches = parseDouble(binding.heightInchesInput.getText());
        if (feet == null && inches == null) return null;
        return ((feet == null ? 0 : feet) * 12 + (inches == null ? 0 : inches)) * 2.54;
    }

    /** Fills both unit's fields with the height (inches rounded to the half). */
    public void applyHeight(Double cm) {
        if (cm == null || cm <= 0) return;
        binding.heightCmInput.setText(format(Math.round(cm * 10) / 10.0));
        double inches = Math.round(cm / 2.54 * 2) / 2.0;
        binding.heightFeetInput.setText(format(Math.floor(inches / 12)));
        binding.heightInchesInput.setText(format(inches % 12));
    }

    /** Shows the fields and the selected button of the unit in use. */
    public void refreshHeight() {
        binding.heightUnits.check(heightInCm ? R.id.heightCmButton : R.id.heightFeetButton);
        binding.heightCmLayout.setVisibility(heightInCm ? View.VISIBLE : View.GONE);
        binding.heightFeetRow.setVisibility(heightInCm ? View.GONE : View.VISIBLE);
    }

    public NumberPicker createPicker(int min, int max, String[] labels) {
        NumberPicker picker = new NumberPicker(this);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(labels);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    /** A number typed with a dot or a comma; null when empty or not a number. */
    public static Double parseDouble(CharSequence text) {
        try {
            String s = String.valueOf(text).trim().replace(',', '.');
            return s.isEmpty() ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void showNotice(int message) {
        showToast(message);
    }

    public void showError(View anchor, String message) {
        showSnackbar(anchor, message);
    }

    private static String format(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
