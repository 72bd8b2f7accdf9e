package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.chip.ChipGroup;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.health.QuestionnaireActivity;

/**
 * Adds up the checked answers ("n:score" tags) and shows the score band. PHQ-9: 0-4 minimal,
 * 5-9 mild, 10-14 moderate, 15-19 moderately severe, 20-27 severe. GAD-7: 0-4 minimal, 5-9 mild,
 * 10-14 moderate, 15-21 severe. Risk (diabetes risk test): 5 or more is high risk.
 */
public final class QuestionnaireResultListener implements View.OnClickListener {
    public final QuestionnaireActivity activity;
    public final byte kind;

    public QuestionnaireResultListener(QuestionnaireActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    static int score(Object tag) {
        String s = (String) tag;
        return Integer.parseInt(s.substring(s.indexOf(':') + 1));
    }

    @Override
    public void onClick(View v) {
        QuestionnaireActivity a = activity;
        int total = 0, max = 0, last = 0;
        for (ChipGroup group : a.questionGroups) {
            String tag = ViewFactory.getCheckedTag(group);
            if (tag == null) {
                a.showToast(R.string.questionnaire_answer_all);
                return;
            }
            int top = 0;
            for (int i = 0; i < group.getChildCount(); i++) top = Math.max(top, score(group.getChildAt(i).getTag()));
            max += top;
            last = score(tag);
            total += last;
        }
        int[] cuts, labels;
        int dangerBand;
        if ("phq9".equals(a.kind)) {
            cuts = new int[]{5, 10, 15, 20};
            labels = new int[]{R.string.band_minimal, R.string.band_mild, R.string.band_moderate, R.string.band_moderately_severe, R.string.band_severe};
            dangerBand = 2;
        } else if ("gad7".equals(a.kind)) {
            cuts = new int[]{5, 10, 15};
            labels = new int[]{R.string.band_minimal, R.string.band_mild, R.string.band_moderate, R.string.band_severe};
            dangerBand = 2;
        } else {
            cuts = new int[]{5};
            labels = new int[]{R.string.risk_low, R.string.risk_high};
            dangerBand = 1;
        }
        int band = 0;
        while (band < cuts.length && total >= cuts[band]) band++;
        LinearLayout card = a.questionsContainer;
        card.removeAllViews();
        ViewFactory.addTextView(card, a.getString(R.string.questionnaire_score), R.style.SmartHealth_Text_Caption, 0);
        ViewFactory.addTextView(card, a.getString(R.string.questionnaire_score_value, total, max), R.style.SmartHealth_Text_Heading, 2);
        DimensUtils.setBadgeStyle(ViewFactory.addBadge(card, 6), band == 0 ? "active" : band >= dangerBand ? "danger" : "caution",
                a.getString(labels[band]));
        ViewFactory.addBody(card, a.getString(band == 0 ? R.string.questionnaire_advice_ok
                : band >= dangerBand ? R.string.questionnaire_advice_doctor : R.string.questionnaire_advice_watch));
        // PHQ-9 item 9 (thoughts of self-harm) answered above "not at all"
        if ("phq9".equals(a.kind) && last > 0) ViewFactory.addBody(card, a.getString(R.string.phq9_self_harm_note))
                .setTextColor(a.getColor(R.color.danger));
        card.setVisibility(View.VISIBLE);
        a.binding.scrollView.smoothScrollTo(0, 0);
    }
}
