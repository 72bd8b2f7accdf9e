package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.health.FitnessCalcActivity;
import com.jallatec.smarthealthcare.ui.health.InfoActivity;
import com.jallatec.smarthealthcare.ui.health.MetricActivity;

/** Fitness calculator buttons: 0 BMI result, 4 diet plans, 5 food log. */
public final class FitnessClickListener implements View.OnClickListener {
    public final FitnessCalcActivity activity;
    public final byte kind;

    public FitnessClickListener(FitnessCalcActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        FitnessCalcActivity a = activity;
        if (kind == 4) {
            a.startActivity(InfoActivity.createIntent(a, R.string.fit_diet_title, R.array.fit_diet_plans));
            return;
        }
        if (kind == 5) {
            a.startActivity(MetricActivity.createIntent(a, "calories", null, null));
            return;
        }
        Double kg = a.readWeight(), cm = kg == null ? null : a.readHeight();
        if (kg == null || cm == null) return;
        double bmi = MetricCalculator.calculateBmi(kg, cm);
        MetricIndicator status = MetricCalculator.bmiIndicator(bmi);
        // Weights that give a BMI of 18.5 to 24.9 at this height
        double m2 = cm / 100 * cm / 100;
        DimensUtils.hideKeyboard(a);
        a.contentLayout2.removeAllViews();
        LinearLayout card = ViewFactory.addCard(a.contentLayout2, 12);
        ViewFactory.addTextView(card, a.getString(R.string.fit_your_bmi), R.style.SmartHealth_Text_Caption, 0);
        ViewFactory.addTextView(card, a.formatNumber(Math.round(bmi * 10) / 10.0), R.style.SmartHealth_Text_Heading, 2)
                .setTextSize(34);
        DimensUtils.setBadgeStyle(ViewFactory.addBadge(card, 6), status.tone, a.getString(status.text));
        ViewFactory.addBody(card, a.getString(R.string.fit_healthy_range,
                a.formatNumber(Math.round(18.5 * m2)), a.formatNumber(Math.round(24.9 * m2))));
        ViewFactory.addCaption(card, a.getString(R.string.fit_bmi_note));
        a.revealContent();
    }
}
