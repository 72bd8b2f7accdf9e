package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.health.FitnessCalcActivity;

/** Calories burned: MET x body weight (kg) x hours. */
public final class BurnCalcClickListener implements View.OnClickListener {
    public final FitnessCalcActivity activity;
    public final TextInputEditText minutesInput;
    public final String[] names;
    public final double[] met;

    public BurnCalcClickListener(FitnessCalcActivity activity, TextInputEditText minutesInput, String[] names, double[] met) {
        this.activity = activity;
        this.minutesInput = minutesInput;
        this.names = names;
        this.met = met;
    }

    @Override
    public void onClick(View v) {
        FitnessCalcActivity a = activity;
        int pos = a.selectedPosition;
        if (pos < 0) {
            a.showToast(R.string.fit_choose_activity);
            return;
        }
        Double minutes = ViewFactory.readDouble(minutesInput);
        if (minutes == null || minutes <= 0 || minutes > 1440) {
            a.showToast(R.string.fit_enter_minutes);
            return;
        }
        Double kg = a.readWeight();
        if (kg == null) return;
        double kcal = met[pos] * kg * minutes / 60;
        DimensUtils.hideKeyboard(a);
        a.contentLayout2.removeAllViews();
        LinearLayout card = ViewFactory.addCard(a.contentLayout2, 12);
        ViewFactory.addTextView(card, a.getString(R.string.fit_burned), R.style.SmartHealth_Text_Caption, 0);
        ViewFactory.addTextView(card, a.getString(R.string.metric_kcal, a.formatNumber(Math.round(kcal))),
                R.style.SmartHealth_Text_Heading, 2).setTextSize(34);
        ViewFactory.addBody(card, a.getString(R.string.fit_burn_result, names[pos], a.formatNumber(minutes)));
        a.revealContent();
    }
}
