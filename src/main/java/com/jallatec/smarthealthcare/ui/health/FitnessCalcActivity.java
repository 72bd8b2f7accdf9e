/*
 * Runs one of three fitness calculators, chosen by the "mode" extra: "calorie" for daily calorie
 * needs, "burn" for calories burned by an activity, and anything else for BMI. onCreate builds the
 * input card for the chosen mode, prefilling it from the session user, and attaches a click
 * listener that does the calculation. It then creates contentLayout2, a result container below the
 * card. readWeight and readHeight check the inputs and show a toast on bad values. revealContent
 * fades the results in, and showFoodAmount adds rounded gram rows to them.
 */
package com.jallatec.smarthealthcare.ui.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.User;

import java.util.LinkedHashMap;

import unnamed.ActionClickListener;
import unnamed.AppSession;
import unnamed.BurnCalcClickListener;
import unnamed.CalorieCalcClickListener;
import unnamed.HeightInputHelper;
import unnamed.MemberActivity;
import unnamed.FitnessClickListener;
import unnamed.DismissAction;
import unnamed.PreferenceUtils;
import unnamed.ViewFactory;

/**
 * Fitness calculators: BMI, daily calorie needs and calories burned by an activity.
 * The "mode" extra selects the calculator.
 */
public class FitnessCalcActivity extends MemberActivity {

    /**
     * The allowed height range is in centimetres and inclusive: 60 and 250 are accepted, while
     * 59.9 is rejected by readHeight.
     */
    private static final int MIN_HEIGHT = 60;
    private static final int MAX_HEIGHT = 250;

    public LinearLayout contentLayout2;
    public TextInputEditText weightField;
    public HeightInputHelper heightInput;
    /**
     * May be null; every prefill below checks it first.
     */
    public User currentUser;

    public int selectedPosition = -1;

    public static Intent createIntent(Context context, String mode) {
        return new Intent(context, FitnessCalcActivity.class).putExtra("mode", mode);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or unknown mode reaches the final else branch and shows the BMI calculator.
        String mode = getIntent().getStringExtra("mode");
        currentUser = AppSession.instance.getUser();

        if ("calorie".equals(mode)) {
            setUpContainer(R.string.fit_calorie_title);
            LinearLayout card = ViewFactory.addCard(contentLayout, 12);
            ViewFactory.addBody(card, getString(R.string.fit_calorie_intro));

            ViewFactory.addCaption(card, getString(R.string.gender));
            LinkedHashMap<String, String> gOpts = new LinkedHashMap<>();
            gOpts.put("male", getString(R.string.gender_male));
            gOpts.put("female", getString(R.string.gender_female));
            // The female chip is preselected only when the profile gender is exactly "female";
            // every other case, including no user, starts on male.
            ChipGroup genderGroup = ViewFactory.addChipGroup(card, gOpts,
                    currentUser != null && "female".equals(currentUser.gender) ? "female" : "male", 4);

            TextInputEditText age = ViewFactory.addInputField(card,
                    getString(R.string.field_age_years), InputType.TYPE_CLASS_NUMBER, 3, 10);
            // Age is prefilled only when it is positive, so a stored 0 leaves the field empty.
            if (currentUser != null && currentUser.age != null && currentUser.age > 0) {
                age.setText(String.valueOf(currentUser.age));
            }
            addWeightField(card);
            heightInput = new HeightInputHelper(card, currentUser != null ? currentUser.heightCm : null);

            ViewFactory.addCaption(card, getString(R.string.fit_activity_level));
            LinkedHashMap<String, String> aOpts = new LinkedHashMap<>();
            aOpts.put("1.2", getString(R.string.fit_level_sedentary));
            aOpts.put("1.375", getString(R.string.fit_level_light));
            aOpts.put("1.55", getString(R.string.fit_level_moderate));
            aOpts.put("1.725", getString(R.string.fit_level_active));
            aOpts.put("1.9", getString(R.string.fit_level_very));
            // The keys are numeric strings, and the chip group hands the selected one to
            // CalorieCalcClickListener. The second option, "1.375", is preselected.
            ChipGroup activityGroup = ViewFactory.addChipGroup(card, aOpts, "1.375", 4);

            ViewFactory.addCaption(card, getString(R.string.fit_goal));
            LinkedHashMap<String, String> goalOpts = new LinkedHashMap<>();
            goalOpts.put("lose", getString(R.string.fit_goal_lose));
            goalOpts.put("keep", getString(R.string.fit_goal_keep));
            goalOpts.put("gain", getString(R.string.fit_goal_gain));
            ChipGroup goalGroup = ViewFactory.addChipGroup(card, goalOpts, "keep", 4);

            ViewFactory.addButton(card, getString(R.string.fit_calculate), true, 14)
                    .setOnClickListener(new CalorieCalcClickListener(this, age, activityGroup, genderGroup, goalGroup));
            // The result container is added after the card, so results appear below the inputs.
            createContentLayout();

        } else if ("burn".equals(mode)) {
            setUpContainer(R.string.fit_burn_title);
            // Each entry is "first name|second name|MET value".
            String[] catalog = getResources().getStringArray(R.array.fit_activities);
            String[] names = new String[catalog.length];
            double[] met = new double[catalog.length];
            boolean vi = PreferenceUtils.isEmptyKey();
            for (int i = 0; i < catalog.length; i++) {
                // Each entry must have at least three parts with a numeric third part. An entry
                // like "A|B|3.5" gives the name "A" or "B", depending on
                // PreferenceUtils.isEmptyKey, and 3.5 in met. A shorter entry throws
                // ArrayIndexOutOfBoundsException, and a non-numeric third part throws
                // NumberFormatException.
                String[] e = catalog[i].split("\\|");
                names[i] = vi ? e[0] : e[1];
                met[i] = Double.parseDouble(e[2]);
            }

            LinearLayout card = ViewFactory.addCard(contentLayout, 12);
            ViewFactory.addBody(card, getString(R.string.fit_burn_intro));
            // A one-element holder, so the picker listener can refer to the field that this same
            // call creates.
            TextInputEditText[] activityHolder = new TextInputEditText[1];
            activityHolder[0] = ViewFactory.addPickerField(card, getString(R.string.fit_activity),
                    new ActionClickListener(this, names, activityHolder, (byte) 3));

            TextInputEditText minutes = ViewFactory.addInputField(card,
                    getString(R.string.fit_minutes), InputType.TYPE_CLASS_NUMBER, 4, 10);
            // Starts at 30 minutes and is formatted with the activity's locale.
            minutes.setText(String.format(locale, "%d", Integer.valueOf(30)));
            addWeightField(card);
            ViewFactory.addButton(card, getString(R.string.fit_calculate), true, 14)
                    .setOnClickListener(new BurnCalcClickListener(this, minutes, names, met));
            createContentLayout();

        } else {
            setUpContainer(R.string.fit_bmi_title);
            LinearLayout card = ViewFactory.addCard(contentLayout, 12);
            ViewFactory.addBody(card, getString(R.string.fit_bmi_intro));
            addWeightField(card);
            heightInput = new HeightInputHelper(card, currentUser != null ? currentUser.heightCm : null);
            ViewFactory.addButton(card, getString(R.string.fit_calculate), true, 14)
                    .setOnClickListener(new FitnessClickListener(this, (byte) 0));
            createContentLayout();
        }
    }

    /**
     * Must run before revealContent or showFoodAmount, which both use contentLayout2. Each
     * onCreate branch calls it last, so the container sits below the card.
     */
    public final void createContentLayout() {
        contentLayout2 = new LinearLayout(this);
        contentLayout2.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(contentLayout2, ViewFactory.createLayoutParams(this, 0));
    }

    public final void addWeightField(LinearLayout parent) {
        weightField = ViewFactory.addInputField(parent, getString(R.string.weight_hint),
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL,
                6, 10);
        // Prefill with the profile weight when it is positive.
        if (currentUser != null && currentUser.weightKg != null && currentUser.weightKg > 0) {
            // Whole weights show without a decimal point, so 70.0 becomes "70". Other weights are
            // rounded to one decimal place: 70.26 gives Math.round(702.6) = 703, which becomes
            // "70.3".
            weightField.setText(currentUser.weightKg == Math.rint(currentUser.weightKg)
                    ? String.valueOf((long) (double) currentUser.weightKg)
                    : String.valueOf(Math.round(currentUser.weightKg * 10) / 10.0));
        }
    }

    public final void revealContent() {
        // Setting alpha to 0 before making the view visible avoids a flash of full-opacity content
        // before the 300 ms fade-in starts.
        contentLayout2.setAlpha(0f);
        contentLayout2.setVisibility(View.VISIBLE);
        contentLayout2.animate().alpha(1f).setDuration(300).start();
        // The DismissAction (tag 24) is posted, so it runs after the container has been laid out.
        contentLayout2.post(new DismissAction(this, (byte) 24));
    }

    /** Adds a food row with the gram amount rounded to the nearest 5 g. */
    public final void showFoodAmount(int labelRes, double grams) {
        // Rounds to a multiple of 5 by dividing, rounding and multiplying. 123 g gives 24.6,
        // rounds to 25 and shows as 125; 122.4 g gives 24.48, rounds to 24 and shows as 120.
        long rounded = Math.round(grams / 5.0) * 5L;
        ViewFactory.addItemRow(contentLayout2, R.drawable.ic_restaurant, getString(labelRes),
                null, getString(R.string.fit_grams, formatNumber(rounded)), null);
    }

    public final Double readHeight() {
        Double cm = heightInput.getHeightCm();
        // Empty or unparsable input (null) and out-of-range values give the same toast. The null
        // return tells the caller to stop.
        if (cm == null || cm < MIN_HEIGHT || cm > MAX_HEIGHT) {
            showToast(getString(R.string.fit_enter_height));
            return null;
        }
        return cm;
    }

    public final Double readWeight() {
        Double kg = ViewFactory.readDouble(weightField);
        // Accepts 10 to 400 kg inclusive. A missing or unparsable value, or one like 9.5, shows a
        // toast and returns null.
        if (kg == null || kg < 10 || (kg > 400)) {
            showToast(getString(R.string.fit_enter_weight));
            return null;
        }
        return kg;
    }
}
