/*
 * Handles the result of a health summary request for the hub screen. Both outcomes first hide the
 * heartbeat indicator, and an error then shows its message in a snackbar over the content layout.
 * A success that still matches the period in activity.id clears contentLayout3 and rebuilds it as
 * four rows of tiles. The rows hold blood pressure and sugar, weight with BMI and sleep, water and
 * steps against fixed goals, and calories with a bookings card that reacts to clicks.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.User;
import com.jallatec.smarthealthcare.ui.health.HealthHubActivity;

import java.util.Map;
import java.util.Objects;

/**
 * Callback для summary через ApiCallback.
 */
public final class HealthSummaryCallback extends ApiCallback {

    public final HealthHubActivity activity;
    /**
     * Period the request was made for. Null stands for the current period, the same meaning
     * activity.id has below.
     */
    public final Integer requestedPeriod;

    public HealthSummaryCallback(HealthHubActivity activity, Integer requestedPeriod) {
        this.requestedPeriod = requestedPeriod;
        this.activity = activity;
    }

    @Override
    public final void onError(String str, int i, ApiResponse apiResponse) {
        HealthHubActivity activity = this.activity;
        activity.setHeartbeatVisible(false);
        LinearLayout linearLayout = activity.binding.content;
        activity.showSnackbar(linearLayout, str);
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        HealthModels.Summary summary = (HealthModels.Summary) obj;
        HealthHubActivity activity = this.activity;
        // Hidden before the null check so the indicator stops even when no summary arrives.
        activity.setHeartbeatVisible(false);
        if (summary == null) {
            return;
        }
        // Ignore responses for a period that is no longer selected
        if (Objects.equals(this.requestedPeriod, activity.id) == false) {
            return;
        }
        // Clearing first keeps repeated successful responses from stacking duplicate rows.
        activity.contentLayout3.removeAllViews();
        String noData = activity.getString(R.string.metric_no_data);
        
        Map<String, HealthModels.Metric> latestMap = summary.latest;
        // Each lookup tolerates a missing latest map. Any absent metric later shows the no-data
        // text and no indicator.
        HealthModels.Metric bpMetric = latestMap == null ? null : latestMap.get("");
        
        Map<String, HealthModels.Metric> latestMap2 = summary.latest;
        HealthModels.Metric sugarMetric = latestMap2 == null ? null : latestMap2.get("sugar");
        
        Map<String, HealthModels.Metric> latestMap3 = summary.latest;
        HealthModels.Metric weightMetric = latestMap3 == null ? null : latestMap3.get("weight");
        
        Map<String, HealthModels.Metric> latestMap4 = summary.latest;
        HealthModels.Metric sleepMetric = latestMap4 == null ? null : latestMap4.get("sleep");

        // Row 1: BP + Sugar
        LinearLayout row1 = ViewFactory.addRow(activity.contentLayout3, 0);
        // Blood pressure needs both readings, so a metric without value2 is treated like no metric
        // at all.
        String bpValue = (bpMetric == null || bpMetric.value2 == null) ? noData : 
            activity.getString(R.string.metric_bp_short, activity.formatNumber(bpMetric.value1), activity.formatNumber(bpMetric.value2.doubleValue()));
        activity.addMetricTile(row1, "", bpValue, (bpMetric == null || bpMetric.value2 == null) ? null : MetricCalculator.bpIndicator(bpMetric.value1, bpMetric.value2));
        activity.addMetricTile(row1, "sugar", sugarMetric == null ? noData : activity.getString(R.string.metric_sugar_value, activity.formatNumber(sugarMetric.value1)), sugarMetric == null ? null : MetricCalculator.sugarIndicator(sugarMetric.value1, sugarMetric.context));

        // Row 2: Weight + Sleep
        LinearLayout row2 = ViewFactory.addRow(activity.contentLayout3, 0);
        Double heightCm;
        // Height comes from the weight reading's value2 when present. The assignment inside the
        // condition keeps it for the BMI step.
        if (weightMetric == null || (heightCm = weightMetric.value2) == null) {
            // Fall back to the profile height only for the current period
            User user = AppSession.instance.getUser();
            // For a past period no profile height is used, so BMI stays null there unless the
            // reading carries one.
            heightCm = activity.id == null && user != null ? user.heightCm : null;
        }
        // Rounds to one decimal: 22.857 becomes 228.57, rounds to 229, and is then divided back to
        // 22.9.
        Double bmi = (weightMetric == null || heightCm == null) ? null : 
            Math.round(MetricCalculator.calculateBmi(weightMetric.value1, heightCm.doubleValue()) * 10.0d) / 10.0d;
        String weightText = weightMetric == null ? noData : bmi == null ?
            activity.getString(R.string.metric_weight_value, activity.formatNumber(weightMetric.value1)) :
            activity.getString(R.string.metric_weight_value, activity.formatNumber(weightMetric.value1)) + "" + activity.getString(R.string.metric_bmi, activity.formatNumber(bmi));
        activity.addMetricTile(row2, "weight", weightText, bmi == null ? null : MetricCalculator.bmiIndicator(bmi));
        activity.addMetricTile(row2, "sleep", sleepMetric != null ? activity.getString(R.string.metric_hours, activity.formatNumber(sleepMetric.value1)) : noData, sleepMetric == null ? null : MetricCalculator.sleepIndicator(sleepMetric.value1));

        // Row 3: Water + Steps
        double waterValue = HealthHubActivity.getTodayValue(summary, "water");
        Integer selectedPeriod = activity.id;
        double stepValue = HealthHubActivity.getTodayValue(summary, "steps");
        if (selectedPeriod == null) {
            // For the current period the step count is the larger of the server figure and the
            // device sensor, so 4200 and 5100 give 5100.
            stepValue = Math.max(stepValue, (double) StepSensorHelper.getTodaySteps(activity));
        }
        LinearLayout row3 = ViewFactory.addRow(activity.contentLayout3, 0);
        // Water and steps are shown against fixed goals of 2000 ml and 8000 steps and get no
        // indicator.
        activity.addMetricTile(row3, "water", activity.getString(R.string.metric_goal, activity.formatNumber(waterValue), activity.getString(R.string.metric_ml, activity.formatNumber(2000.0d))), null);
        activity.addMetricTile(row3, "steps", activity.getString(R.string.metric_goal, activity.formatNumber(stepValue), activity.formatNumber(8000.0d)), null);

        // Row 4: Calories + Bookings
        double caloriesValue = HealthHubActivity.getTodayValue(summary, "calories");
        LinearLayout row4 = ViewFactory.addRow(activity.contentLayout3, 0);
        activity.addMetricTile(row4, "calories", activity.getString(R.string.metric_kcal, activity.formatNumber(caloriesValue)), null);
        
        // Shows the pending booking count only when it is above zero. Clicks are then taken on the
        // parent of the returned card view rather than on the card view itself.
        View bookingCard = activity.addMetricCard(row4, activity.getString(R.string.bookings_mine), summary.pendingBookings > 0 ? activity.getString(R.string.hub_open_bookings, Integer.valueOf(summary.pendingBookings)) : activity.getString(R.string.hub_no_bookings), null);
        ((View) bookingCard.getParent()).setOnClickListener(new HealthHubClickListener(activity, (byte) 1));
    }
}
