package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.ui.health.MetricActivity;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;

/** Fills MetricActivity from the last 90 days (newest first): summary card, progress, chart and history. */
public final class LoadHistoryCallback extends ApiCallback<ListResult<HealthModels.Metric>> {
    public final MetricActivity activity;

    public LoadHistoryCallback(MetricActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ListResult<HealthModels.Metric> data, String message) {
        MetricActivity a = activity;
        a.setHeartbeatVisible(false);
        a.historyContainer.removeAllViews();
        List<HealthModels.Metric> items = data == null || data.items == null ? List.of() : data.items;
        boolean daily = a.hasDailyTotal(), steps = "steps".equals(a.metricType);
        // Daily totals; steps are running counts, so a day's steps are its highest reading.
        HashMap<String, Double> days = new HashMap<>();
        for (HealthModels.Metric m : items) {
            days.merge(m.recordedAt.substring(0, 10), m.value1, steps ? Math::max : Double::sum);
        }
        HealthModels.Metric shown = items.isEmpty() ? null : items.get(0);
        if (daily) {
            shown = new HealthModels.Metric();
            shown.value1 = days.getOrDefault(LocalDate.now().toString(), 0.0);
            if (steps && a.id == null) shown.value1 = Math.max(shown.value1, StepSensorHelper.getTodaySteps(a));
            double goal = steps ? 8000 : 2000;
            a.progressBar.setProgress((int) Math.min(100, shown.value1 * 100 / goal));
            a.statusText.setText(a.getString(R.string.metric_goal, a.formatNumber(shown.value1), a.formatNumber(goal)));
        } else if (shown != null) {
            MetricIndicator indicator = a.computeDerivedValue(shown);
            a.subValueText.setVisibility(indicator == null ? View.GONE : View.VISIBLE);
            if (indicator != null) DimensUtils.setBadgeStyle(a.subValueText, indicator.tone, a.getString(indicator.text));
            a.statusText.setText(when(shown));
        }
        a.statusText.setVisibility(shown == null ? View.GONE : View.VISIBLE);
        a.valueText.setText(shown == null ? a.getString(R.string.metric_no_data) : a.formatSummary(shown));

        // Daily types chart one bar per day of the 90; others the readings, oldest first.
        double[] values = new double[daily ? 90 : items.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = daily ? days.getOrDefault(LocalDate.now().minusDays(89 - i).toString(), 0.0)
                    : items.get(values.length - 1 - i).value1;
        }
        a.chartView.setValues(values, daily);
        a.chartSection.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);

        for (HealthModels.Metric m : items) {
            String sub = TextUtils.isEmpty(m.note) ? when(m) : when(m) + "\n" + m.note;
            ItemRowCardBinding row = ViewFactory.addItemRow(a.historyContainer, 0, a.formatSummary(m), sub, null, null);
            MetricIndicator indicator = a.computeDerivedValue(m);
            if (indicator != null) ViewFactory.showText(row, indicator.tone, a.getString(indicator.text));
            row.root.setOnLongClickListener(new LongClickHandler(a, m, (byte) 0));
        }
        if (items.isEmpty()) ViewFactory.addCaption(a.historyContainer, a.getString(R.string.metric_no_data));
    }

    /** "5 Mar 2024 08:30" from recorded_at "2024-03-05 08:30". */
    private static String when(HealthModels.Metric m) {
        String at = m.recordedAt;
        return DateUtils.formatDate(at) + (at.length() >= 16 ? " " + at.substring(11, 16) : "");
    }

    @Override
    public final void onError(String message, int code, ApiResponse body) {
        activity.setHeartbeatVisible(false);
        activity.showSnackbar(activity.binding.content, message);
    }
}
