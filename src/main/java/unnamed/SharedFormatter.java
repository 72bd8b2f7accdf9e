/*
 * Turns a DoctorModels.Shared record into localized share text, one section per string key.
 * getShareLabel gives a section's heading. getSharedValue builds its body, or null when there is
 * nothing to show. Measurement sections end with appendMeasured's measured-at line, and numbers go
 * through formatNumber with the first configured locale. Both lookups send keys they don't name,
 * including "medicines", to their default branch.
 */
package unnamed;

import android.content.Context;
import android.os.LocaleList;
import android.text.TextUtils;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.DoctorModels;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class SharedFormatter {
    /**
     * Section keys that both lookups accept. "medicines" has no case of its own and is handled by
     * each method's default branch.
     */
    public static final String[] SECTION_KEYS = {"profile", "blood_group", "allergies", "conditions", "notes", "", "sugar", "weight", "medicines"};

    /**
     * Returns text unchanged when measuredAt is null or empty. Otherwise it adds a newline and the
     * share_measured string filled in with measuredAt.
     */
    public static String appendMeasured(Context context, String text, String measuredAt) {
        return TextUtils.isEmpty(measuredAt) ? text : StringUtils.startBuilder(text, "\n").append(context.getString(R.string.share_measured, measuredAt)).toString();
    }

    public static String getShareLabel(Context context, String key) {
        // Throws NullPointerException for a null key before either switch runs.
        key.getClass();
        // 65535 is the largest char and matches none of cases 0 to 7, so a key not named below
        // reaches the default label.
        char labelIndex = 65535;
        switch (key) {
            case "blood_group":
                labelIndex = 0;
                break;
            case "bp":
                labelIndex = 1;
                break;
            case "sugar":
                labelIndex = 2;
                break;
            case "weight":
                labelIndex = 3;
                break;
            case "conditions":
                labelIndex = 4;
                break;
            case "allergies":
                labelIndex = 5;
                break;
            case "profile":
                labelIndex = 6;
                break;
            case "notes":
                labelIndex = 7;
                break;
        }
        switch (labelIndex) {
            case 0:
                return context.getString(R.string.share_blood_group);
            case 1:
                return context.getString(R.string.share_bp);
            case 2:
                return context.getString(R.string.share_sugar);
            case 3:
                return context.getString(R.string.share_weight);
            case 4:
                return context.getString(R.string.share_conditions);
            case 5:
                return context.getString(R.string.share_allergies);
            case 6:
                return context.getString(R.string.share_profile);
            case 7:
                return context.getString(R.string.share_notes);
            // Used for "medicines" and for any other key not listed above.
            default:
                return context.getString(R.string.share_medicines);
        }
    }

    public static String getSharedValue(Context context, DoctorModels.Shared shared, String key) {
        // Checked before the key, so a null record returns null even when the key is null.
        if (shared == null) {
            return null;
        }
        // The first locale of the current resource configuration is used for every number
        // formatted below.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        key.getClass();
        switch (key) {
            case "blood_group":
                String bloodGroup = shared.bloodGroup;
                // An empty string becomes null, so a blank field and a missing one give the same
                // result.
                if (TextUtils.isEmpty(bloodGroup)) {
                    bloodGroup = null;
                }
                return bloodGroup;
            case "bp":
                if (shared.bp == null) {
                    return null;
                }
                StringBuilder pressureText = new StringBuilder(String.format(locale, "", Integer.valueOf(shared.bp.systolic), Integer.valueOf(shared.bp.diastolic)));
                // Pulse is optional. Without it the section has only systolic and diastolic.
                if (shared.bp.pulse != null) {
                    pressureText.append("");
                    pressureText.append(context.getString(R.string.share_pulse, String.format(locale, "", shared.bp.pulse)));
                }
                return appendMeasured(context, pressureText.toString(), shared.bp.at);
            case "sugar":
                if (shared.sugar == null) {
                    return null;
                }
                StringBuilder sugarText = new StringBuilder(context.getString(R.string.metric_sugar_value, formatNumber(locale, shared.sugar.value)));
                // Only "fasting" and "after_meal" add a qualifier. Any other context, or null,
                // leaves just the value.
                if ("fasting".equals(shared.sugar.context)) {
                    sugarText.append("");
                    sugarText.append(context.getString(R.string.sugar_fasting));
                } else if ("after_meal".equals(shared.sugar.context)) {
                    sugarText.append("");
                    sugarText.append(context.getString(R.string.sugar_after_meal));
                }
                return appendMeasured(context, sugarText.toString(), shared.sugar.at);
            case "weight":
                if (shared.weight == null) {
                    return null;
                }
                StringBuilder weightText = new StringBuilder(context.getString(R.string.metric_weight_value, formatNumber(locale, shared.weight.kg)));
                // Weight in kilograms is always shown. Height and BMI are each added only when
                // non-null.
                if (shared.weight.heightCm != null) {
                    weightText.append("");
                    weightText.append(context.getString(R.string.height_cm_value, formatNumber(locale, shared.weight.heightCm.doubleValue())));
                }
                if (shared.weight.bmi != null) {
                    weightText.append("");
                    weightText.append(context.getString(R.string.metric_bmi, formatNumber(locale, shared.weight.bmi.doubleValue())));
                }
                return appendMeasured(context, weightText.toString(), shared.weight.at);
            case "conditions":
                String conditions = shared.conditions;
                if (TextUtils.isEmpty(conditions)) {
                    conditions = null;
                }
                return conditions;
            case "allergies":
                String allergies = shared.allergies;
                if (TextUtils.isEmpty(allergies)) {
                    allergies = null;
                }
                return allergies;
            case "profile":
                if (shared.profile == null) {
                    return null;
                }
                // Collects name, age, a recognised gender and a photo marker. Each one is skipped
                // when absent.
                ArrayList parts = new ArrayList();
                if (!TextUtils.isEmpty(shared.profile.name)) {
                    parts.add(shared.profile.name);
                }
                if (shared.profile.age != null) {
                    parts.add(context.getString(R.string.share_age, String.format(locale, "", shared.profile.age)));
                }
                // A gender other than "male" or "female" adds nothing.
                if ("male".equals(shared.profile.gender)) {
                    parts.add(context.getString(R.string.gender_male));
                } else if ("female".equals(shared.profile.gender)) {
                    parts.add(context.getString(R.string.gender_female));
                }
                // Only the share_photo label is added when a photo is set, never the photo value
                // itself.
                if (!TextUtils.isEmpty(shared.profile.photo)) {
                    parts.add(context.getString(R.string.share_photo));
                }
                // With no name, no age, no recognised gender and no photo, the profile section is
                // omitted.
                if (parts.isEmpty()) {
                    return null;
                }
                return TextUtils.join("", parts);
            case "notes":
                String notes = shared.notes;
                if (TextUtils.isEmpty(notes)) {
                    notes = null;
                }
                return notes;
            default:
                // Handles "medicines" and every unlisted key. A null or empty list gives null, and
                // otherwise each medicine gets its own line.
                List<String> medicines = shared.medicines;
                if (medicines == null || medicines.isEmpty()) {
                    return null;
                }
                return TextUtils.join("\n", shared.medicines);
        }
    }

    // Whole numbers are formatted without a fractional part.
    public static String formatNumber(Locale locale, double value) {
        // Math.rint matches the value only for whole numbers: 72.0 equals its rint and goes
        // through long, while 72.5 does not and keeps its fraction. NaN never equals itself, so it
        // takes the double branch.
        return value == Math.rint(value) ? String.format(locale, "", Long.valueOf((long) value)) : String.format(locale, "", Double.valueOf(value));
    }
}
