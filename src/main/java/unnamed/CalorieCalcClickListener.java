/*
 * Handles the calculate tap for a daily calorie estimate. It validates age, weight and height,
 * computes Mifflin-St Jeor BMR and scales it by the chosen activity factor into daily expenditure,
 * then shifts that by the goal. It then rebuilds the activity's second content layout with a
 * result card, maintenance and BMR rows, macro gram amounts and two follow-up buttons. Inputs come
 * from the views passed to the constructor, while the activity supplies weight and height reads,
 * formatting and the layout container.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.health.FitnessCalcActivity;

public final class CalorieCalcClickListener implements View.OnClickListener {
	public final FitnessCalcActivity activity;
	public final TextInputEditText ageInput;
	public final ChipGroup activityChips;
	public final ChipGroup genderChips;
	public final ChipGroup goalChips;

	public CalorieCalcClickListener(FitnessCalcActivity activity, TextInputEditText ageInput,
                                    ChipGroup activityChips, ChipGroup genderChips, ChipGroup goalChips) {
		this.activity = activity;
		this.ageInput = ageInput;
		this.activityChips = activityChips;
		this.genderChips = genderChips;
		this.goalChips = goalChips;
	}

	@Override
	public final void onClick(View v) {
		Double ageVal = ViewFactory.readDouble(ageInput);
		FitnessCalcActivity a = activity;
		// Age must parse and lie within 15 to 100 inclusive; otherwise a toast is shown and
		// nothing is computed.
		if ( ageVal == null || ageVal < 15.0 || ageVal > 100.0 ) {
			a.showToast(a.getString(R.string.fit_enter_age));
			return;
		}
		// Height is read only when weight parsed, and either being null ends the click with no
		// output.
		Double wt = a.readWeight(), ht = wt == null ? null : a.readHeight();
		if (wt == null || ht == null) return;
		/*
			BMR (Mifflin-St Jeor): 10w + 6.25h - 5a, +5 male / -161 female
			Default activity factor: 1.375
		*/
		String actTag = ViewFactory.getCheckedTag(activityChips);
		// Any gender tag other than "female", including no selection, takes the male constant and
		// the 1500 floor.
		boolean isFemale = "female".equals(ViewFactory.getCheckedTag(genderChips));
		double ageV = ageVal;
		double wt3 = wt;
		double ht3 = ht;
		// The activity chip's tag is parsed directly, so it must be a numeric string; with no chip
		// checked the factor is 1.375.
		double factor = actTag == null ? 1.375 : Double.parseDouble(actTag);
		String goalTag = ViewFactory.getCheckedTag(goalChips);
		// Example: male, 30 years, 70 kg, 175 cm gives 700 + 1093.75 - 150 + 5 = 1648.75, about
		// 2267 kcal at 1.375, and about 1767 when losing.
		double bmr = 10 * wt3 + 6.25 * ht3 - 5 * ageV + (
											 isFemale ? -161
											 : (5)
										 );
		double tdee = bmr * factor;
		double floor = isFemale ? 1200 : /* male */ 1500;
		double target = "lose".equals(goalTag)
										? (tdee - 500)
										: "gain".equals(goalTag)
										? tdee + 400
										: tdee;
		// The floor applies only when losing: a female aged 50, 60 kg, 160 cm has BMR 1189 and
		// TDEE about 1635, so 1135 is lifted to 1200, and min keeps the target from exceeding
		// TDEE.
		boolean hitFloor = "lose".equals(goalTag) && target < floor;
		if (hitFloor) target = Math.min(tdee, floor);
		int r = 0;
		Object[] args = new Object[1];
		// Rounds to the nearest 10 kcal, so 1767.03 shows as 1770; the macro amounts below use
		// this rounded value.
		double trnd = Math.round(target / 10) * 10;
		args[r - 0] = activity.formatNumber(trnd);
		DimensUtils.hideKeyboard(activity);
		// Clearing first keeps repeated taps from stacking earlier results.
		activity.contentLayout2.removeAllViews();
		int[] spaceLine2 = new int[] { 12 };
		LinearLayout card = ViewFactory.addCard(activity.contentLayout2, spaceLine2[0]);
		ViewFactory.addTextView(card, activity.getString(R.string.fit_daily_need),
										R.style.SmartHealth_Text_Caption, 0);
		String tv = activity.getString(R.string.metric_kcal, args);
		ViewFactory.addTextView(
			card, tv, R.style.SmartHealth_Text_Heading,
			2
		).setTextSize(34);
		int goalSub = "lose".equals(goalTag) ? R.string.fit_target_lose_sub
								: "gain".equals(goalTag) ? R.string.fit_target_gain_sub : R.string.fit_maintain_sub;
		String g = activity.getString(goalSub);
		ViewFactory.addBody(card, g);
		if (hitFloor) ViewFactory.addCaption(card, activity.getString(R.string.fit_floor_note));
		ViewFactory.addItemRow(
			activity.contentLayout2, R.drawable.ic_fire,
			activity.getString(R.string.fit_maintain),
			activity.getString(R.string.fit_maintain_sub),
			activity.getString(R.string.metric_kcal,
								 activity.formatNumber(Math.round(tdee / 10) * 10L)), null
		);
		ViewFactory.addItemRow(
			activity.contentLayout2,
			R.drawable.ic_moon,
			activity.getString(R.string.fit_bmr),
			activity.getString(R.string.fit_bmr_sub),
			activity.getString(
				R.string.metric_kcal,
				activity.formatNumber(Math.round(bmr / 10) * 10)
			),
			null
		);
		ViewFactory.addSectionHeader(activity.contentLayout2, activity.getString(R.string.fit_macros));
		// Carbs take 50% and protein 20% of calories at 4 kcal per gram, fat 30% at 9, so 1770
		// kcal gives about 221 g carbs, 88.5 g protein and 59 g fat.
		activity.showFoodAmount(R.string.fit_carbs, (trnd * 0.5) / 4);
		activity.showFoodAmount(R.string.fit_protein, (trnd * 0.2) / 4);
		activity.showFoodAmount(R.string.fit_fat, (trnd * 0.3) / 9);
		ViewFactory.addCaption(
			activity.contentLayout2, activity.getString(R.string.fit_calorie_note)
		);
		View b = ViewFactory
				 .addButton(activity.contentLayout2, activity.getString(R.string.fit_diet_title), false, 12);
		// The two buttons get FitnessClickListener with variant codes 4 and 5.
		b.setOnClickListener(new FitnessClickListener(a, (byte) 0x4));
		b = ViewFactory
				.addButton(activity.contentLayout2, activity.getString(R.string.fit_food_title), false, 8);
		b.setOnClickListener(new FitnessClickListener(a, (byte) 0x5));
		// Reveal runs last, after every view has been added.
		activity.revealContent();
	}

}
