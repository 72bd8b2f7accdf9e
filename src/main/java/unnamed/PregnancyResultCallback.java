package unnamed;

import android.widget.LinearLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.ui.health.PregnancyActivity;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/** Shows the pregnancy from the last period (LMP): week and day, trimester, due date (LMP + 280 days). */
public final class PregnancyResultCallback extends ApiCallback<HealthModels.PregnancyResult> {
    public final PregnancyActivity activity;

    public PregnancyResultCallback(PregnancyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HealthModels.PregnancyResult data, String message) {
        PregnancyActivity a = activity;
        a.setHeartbeatVisible(false);
        LinearLayout content = a.contentLayout;
        content.removeAllViews();
        LocalDate today = LocalDate.now();
        LocalDate lmp = data == null || data.pregnancy == null ? null : DateUtils.parseDate(data.pregnancy.lmpDate);
        if (lmp == null) {
            ViewFactory.addBody(content, a.getString(R.string.pregnancy_intro));
            ViewFactory.addButton(content, a.getString(R.string.pregnancy_set), true, 14)
                    .setOnClickListener(new RoutedClickListener(a, today.minusWeeks(6), (byte) 15));
            return;
        }
        long days = ChronoUnit.DAYS.between(lmp, today);
        LocalDate due = lmp.plusDays(280);
        LinearLayout card = ViewFactory.addCard(content, 4);
        ViewFactory.addTextView(card, a.getString(R.string.pregnancy_week, (int) (days / 7), (int) (days % 7)),
                R.style.SmartHealth_Text_Title, 0);
        ViewFactory.addCaption(card, a.getString(R.string.pregnancy_trimester, days < 98 ? 1 : days < 196 ? 2 : 3));
        LinearProgressIndicator bar = new LinearProgressIndicator(a);
        bar.setMax(280);
        bar.setProgress((int) Math.min(280, days));
        card.addView(bar, ViewFactory.createLayoutParams(a, 10));
        ViewFactory.addBody(card, a.getString(R.string.pregnancy_due, DateUtils.formatDate(due.toString())));
        if (!due.isBefore(today)) {
            ViewFactory.addBody(card, a.getString(R.string.pregnancy_days_left, (int) ChronoUnit.DAYS.between(today, due)));
        }
        ViewFactory.addCaption(card, a.getString(R.string.pregnancy_lmp_on, DateUtils.formatDate(lmp.toString())));
        ViewFactory.addButton(content, a.getString(R.string.pregnancy_change), true, 14)
                .setOnClickListener(new RoutedClickListener(a, lmp, (byte) 15));
        ViewFactory.addButton(content, a.getString(R.string.pregnancy_end), false, 8)
                .setOnClickListener(v -> new MaterialAlertDialogBuilder(a).setMessage(R.string.pregnancy_end_confirm)
                        .setPositiveButton(R.string.pregnancy_end, new SwitchClickListener(a, (byte) 8))
                        .setNegativeButton(android.R.string.cancel, null).show());
    }

    @Override
    public final void onError(String message, int code, ApiResponse body) {
        activity.setHeartbeatVisible(false);
        activity.showSnackbar(activity.binding.content, message);
    }
}
