/*
 * Shows one health metric chosen by the metric_type extra as a summary card, an entry form whose
 * fields depend on the type, a hidden chart card and a history list. onCreate builds every view
 * and then calls loadHistory, whose LoadHistoryCallback receives this activity and reads its
 * public views. The save button gets a MetricClickListener, and submitMetric posts a map of values
 * whose reply goes to SubmitCallback. Water, steps and calories count as daily totals, which
 * changes captions, the progress bar, the chart title and whether a note field exists. On the
 * steps screen a StepSensorHelper is created in onCreate, started in onResume and unregistered in
 * onPause.
 */
package com.jallatec.smarthealthcare.ui.health;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.data.model.User;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import unnamed.MetricClickListener;
import unnamed.AppSession;
import retrofit2.Call;
import unnamed.DimensUtils;
import unnamed.HeightInputHelper;
import unnamed.LoadHistoryCallback;
import unnamed.MemberActivity;
import unnamed.MetricActivityCallback;
import unnamed.MetricCalculator;
import unnamed.MetricChartView;
import unnamed.MetricIndicator;
import unnamed.NetworkConfig;
import unnamed.QuickAddListener;
import unnamed.StepSensorHelper;
import unnamed.StringUtils;
import unnamed.SubmitCallback;
import unnamed.ViewFactory;

public class MetricActivity extends MemberActivity {

    /**
     * Minute precision with no seconds or zone; submitMetric uses it for recorded_at, so the
     * stored time is the device's local clock at submission.
     */
    public static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.ENGLISH);

    /**
     * Set once at the top of onCreate, before any view is built, because hasDailyTotal and every
     * switch in this class read it.
     */
    public String metricType;
    public TextView valueText;
    public TextView subValueText;
    public TextView statusText;
    public LinearProgressIndicator progressBar;
    public TextView stepsStatusView;
    public LinearLayout historyContainer;
    public LinearLayout chartSection;
    public MetricChartView chartView;
    /**
     * Created only on the steps screen and null for every other type, which the null checks in
     * onResume, onPause and updateStepsStatus depend on.
     */
    public StepSensorHelper stepSensorHelper;

    public TextInputEditText primaryInput;
    public TextInputEditText secondaryInput;
    public TextInputEditText pulseInput;
    public TextInputEditText noteInput;
    public MaterialButton saveButton;
    public HeightInputHelper bmiWatcher;
    /**
     * Set only on the sugar screen, where fasting is the preselected chip.
     */
    public ChipGroup sugarChips;

    /**
     * Adds metric_type to the intent built by MemberActivity.createIntent; onCreate reads it back
     * under the same key.
     */
    public static Intent createIntent(Context context, String metricType, Integer memberId, String memberName) {
        return MemberActivity.createIntent(context, MetricActivity.class, memberId, memberName)
                .putExtra("metric_type", metricType);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        metricType = getIntent().getStringExtra("metric_type");
        // A missing extra is treated as bp, so the switches below always get a non-null value.
        if (metricType == null) {
            metricType = "bp";
        }

        // Any type not listed here gets the bp title through the default branch.
        int titleRes;
        switch (metricType) {
            case "water": 
                titleRes = R.string.metric_water; 
                break;
            case "sugar": 
                titleRes = R.string.metric_sugar; 
                break;
            case "weight": 
                titleRes = R.string.metric_weight; 
                break;
            case "steps": 
                titleRes = R.string.metric_steps; 
                break;
            case "sleep": 
                titleRes = R.string.metric_sleep; 
                break;
            case "calories": 
                titleRes = R.string.metric_calories; 
                break;
            default: 
                titleRes = R.string.metric_bp; 
                break;
        }
        setUpContainer(titleRes);

        LinearLayout summaryCard = ViewFactory.addCard(contentLayout, 4);
        summaryCard.setBackgroundResource(R.drawable.bg_glass_neon);

        // Daily-total types label the value as today's; the others label it as the latest reading.
        ViewFactory.addTextView(summaryCard, getString(hasDailyTotal() ? R.string.metric_today : R.string.metric_latest), R.style.SmartHealth_Text_Caption, 0);
        valueText = ViewFactory.addTextView(summaryCard, getString(R.string.metric_no_data), R.style.SmartHealth_Text_Title, 2);
        subValueText = ViewFactory.addBadge(summaryCard, 8);
        subValueText.setVisibility(View.GONE);
        
        // Max 100 puts progress on a 0 to 100 scale; the bar is shown only for daily-total types.
        progressBar = new LinearProgressIndicator(this);
        progressBar.setMax(100);
        progressBar.setTrackCornerRadius(DimensUtils.dpToPx(this, 4));
        progressBar.setTrackThickness(DimensUtils.dpToPx(this, 8));
        progressBar.setIndicatorColor(getColor(R.color.neon_blue));
        progressBar.setTrackColor(getColor(R.color.divider));
        progressBar.setVisibility(hasDailyTotal() ? View.VISIBLE : View.GONE);
        
        android.widget.LinearLayout.LayoutParams pbLp = ViewFactory.createLayoutParams(this, 10);
        summaryCard.addView(progressBar, pbLp);
        
        statusText = ViewFactory.addBody(summaryCard, "");
        statusText.setTextColor(getColor(R.color.text_secondary));
        statusText.setVisibility(View.GONE);

        LinearLayout inputCard = ViewFactory.addCard(contentLayout, 14);
        ViewFactory.addTextView(inputCard, getString(R.string.metric_add), R.style.SmartHealth_Text_Heading, 0);

        // Every branch assigns primaryInput; secondaryInput and pulseInput are set only for bp and
        // noteInput only by the default branch, so any code that reads them must allow null.
        switch (metricType) {
            case "weight":
                primaryInput = ViewFactory.addInputField(inputCard, getString(R.string.field_weight), InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, 6, 10);
                User user = AppSession.instance.getUser();
                // The session user's height is used only when id is null; with a member id, or
                // with no user, the helper gets null.
                Double profileHeight = (id == null && user != null) ? user.heightCm : null;
                bmiWatcher = new HeightInputHelper(inputCard, profileHeight);
                break;
            case "bp":
                LinearLayout bpRow = ViewFactory.addRow(inputCard, 10);
                // Systolic and diastolic share one row and each takes half its width through
                // addInputField.
                primaryInput = addInputField(bpRow, R.string.field_systolic, true);
                secondaryInput = addInputField(bpRow, R.string.field_diastolic, false);
                pulseInput = ViewFactory.addInputField(inputCard, getString(R.string.field_pulse), InputType.TYPE_CLASS_NUMBER, 3, 10);
                break;
            case "water":
                LinearLayout quickAdd = ViewFactory.addRow(inputCard, 10);
                // The two buttons carry fixed amounts of 250 and 500 ml into QuickAddListener.
                addQuickAddButton(quickAdd, R.string.water_glass, 250, true);
                addQuickAddButton(quickAdd, R.string.water_bottle, 500, false);
                primaryInput = ViewFactory.addInputField(inputCard, getString(R.string.field_water_ml), InputType.TYPE_CLASS_NUMBER, 4, 10);
                break;
            case "sugar":
                primaryInput = ViewFactory.addInputField(inputCard, getString(R.string.field_sugar), InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, 5, 10);
                LinkedHashMap<String, String> contexts = new LinkedHashMap<>();
                contexts.put("fasting", getString(R.string.sugar_fasting));
                contexts.put("after_meal", getString(R.string.sugar_after_meal));
                contexts.put("random", getString(R.string.sugar_random));
                sugarChips = ViewFactory.addChipGroup(inputCard, contexts, "fasting", 8);
                break;
            case "steps":
                stepsStatusView = ViewFactory.addBody(inputCard, "");
                // A MetricActivityCallback handles the sensor updates here, and a second instance
                // handles the permission result at permissionLauncher.
                stepSensorHelper = new StepSensorHelper(this, new MetricActivityCallback(this));
                // Called only after stepsStatusView and stepSensorHelper both exist, since it
                // returns early while either is null.
                updateStepsStatus();
                primaryInput = ViewFactory.addInputField(inputCard, getString(R.string.field_steps), InputType.TYPE_CLASS_NUMBER, 6, 10);
                break;
            case "sleep":
                primaryInput = ViewFactory.addInputField(inputCard, getString(R.string.field_sleep_hours), InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, 4, 10);
                break;
            // Reached for calories and any type not matched above; the food field fills noteInput,
            // so the generic note field below is not added.
            default:
                ViewFactory.addButton(inputCard, getString(R.string.calories_pick_food), false, 10)
                        .setOnClickListener(new MetricClickListener(this, (byte) 0));
                noteInput = ViewFactory.addInputField(inputCard, getString(R.string.field_food), 
                        InputType.TYPE_CLASS_TEXT, 80, 10);
                primaryInput = ViewFactory.addInputField(inputCard, getString(R.string.field_kcal), InputType.TYPE_CLASS_NUMBER, 5, 10);
                ViewFactory.addCaption(inputCard, getString(R.string.calories_note));
                break;
        }

        // Adds a free-text note for bp, weight, sugar and sleep; water and steps get none, and the
        // default branch already has its food field.
        if (noteInput == null && !hasDailyTotal()) {
            noteInput = ViewFactory.addInputField(inputCard, getString(R.string.field_note), 
                    InputType.TYPE_CLASS_TEXT, 120, 10);
        }

        saveButton = ViewFactory.addButton(inputCard, getString(R.string.save), true, 14);
        // Code 1 marks the save action, set apart from code 0 on the default branch's button and
        // code 2 on the steps status view.
        saveButton.setOnClickListener(new MetricClickListener(this, (byte) 1));

        chartSection = ViewFactory.addCard(contentLayout, 14);
        ViewFactory.addTextView(chartSection, getString(hasDailyTotal() ? R.string.metric_chart_days : R.string.metric_chart), R.style.SmartHealth_Text_Heading, 0);
        chartView = new MetricChartView(this);
        // -1 is MATCH_PARENT; the chart is 150 dp high, and the card stays hidden until other code
        // shows it.
        chartSection.addView(chartView, new LinearLayout.LayoutParams(-1, DimensUtils.dpToPx(this, 150)));
        chartSection.setVisibility(View.GONE);

        ViewFactory.addSectionHeader(contentLayout, getString(R.string.metric_history));
        historyContainer = new LinearLayout(this);
        // 1 is LinearLayout.VERTICAL, so history rows stack top to bottom.
        historyContainer.setOrientation(1);
        contentLayout.addView(historyContainer, ViewFactory.createLayoutParams(this, 0));
        ViewFactory.addCaption(contentLayout, getString(R.string.metric_disclaimer));

        // Runs last so every view the callback may fill already exists.
        loadHistory();
    }
    
    /**
     * Width 0 with weight 1 lets two fields split the row evenly, and the 6 dp margin on the
     * facing side leaves a 12 dp gap between them; only the bp row calls it.
     */
    public final TextInputEditText addInputField(LinearLayout row, int hintRes, boolean isFirst) {
        LinearLayout containerLayout = new LinearLayout(this);
        containerLayout.setOrientation(1);
        android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(
                0, -2, 1.0f);
        if (isFirst) {
            lp.setMarginEnd(DimensUtils.dpToPx(this, 6));
        } else {
            lp.setMarginStart(DimensUtils.dpToPx(this, 6));
        }
        row.addView(containerLayout, lp);
        return ViewFactory.addInputField(containerLayout, getString(hintRes), InputType.TYPE_CLASS_NUMBER, 5, 0);
    }
    
    /**
     * Uses the same half-width layout as addInputField for the two water buttons and hands valueMl
     * to QuickAddListener.
     */
    public final void addQuickAddButton(LinearLayout row, int labelRes, int valueMl, boolean isFirst) {
        LinearLayout containerLayout = new LinearLayout(this);
        containerLayout.setOrientation(1);
        android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(
                0, -2, 1.0f);
        if (isFirst) {
            lp.setMarginEnd(DimensUtils.dpToPx(this, 6));
        } else {
            lp.setMarginStart(DimensUtils.dpToPx(this, 6));
        }
        row.addView(containerLayout, lp);
        MaterialButton button = ViewFactory.addButton(containerLayout, getString(labelRes), false, 0);
        button.setOnClickListener(new QuickAddListener(this, valueMl));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The sensor runs only when id is null; with a member id the helper still exists but is
        // never started here.
        if (stepSensorHelper != null && id == null) {
            // Ask for the activity-recognition permission only once per screen
            if (stepSensorHelper.stepSensor != null && !StepSensorHelper.checkPermission(this)) {
                // ACTIVITY_RECOGNITION is a runtime permission only from API 29, so older versions
                // skip the request; the state becomes 0 before launch, so the resume that follows
                // the permission dialog does not launch it again.
                if (Build.VERSION.SDK_INT >= 29 && permissionRequestState == -1) {
                    permissionRequestState = 0;
                    permissionLauncher.launch("android.permission.ACTIVITY_RECOGNITION");
                }
            }
            stepSensorHelper.start();
        }
    }

    @Override
    public final void onPause() {
        // Unregisters whenever a helper exists, even if onResume never started it, so the sensor
        // never keeps reporting while the screen is paused.
        if (stepSensorHelper != null) {
            SensorManager sensorManager = stepSensorHelper.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(stepSensorHelper);
            }
        }
        super.onPause();
    }
    
    public final ArrayList pendingRequests = new ArrayList<>();
    
    /**
     * -1 means not yet requested by this activity instance; onResume sets it to 0 just before it
     * launches the request.
     */
    public int permissionRequestState = -1;
    /**
     * Registered in a field initializer so that registration happens while the activity is being
     * constructed, before it is started, as AndroidX requires.
     */
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher = 
            (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MetricActivityCallback(this));

    /**
     * value1 is always sent; value2, value3 and context only when non-null, note only when
     * non-empty, and member_id only when id is set. For bp, formatSummary reads value1 as
     * systolic, value2 as diastolic and value3 as the pulse.
     */
    public final void submitMetric(double value1, Double value2, Double value3,
                              String context, String note) {

        HashMap<String, Object> data = new HashMap<>();
        data.put("type", metricType);
        data.put("value1", value1);
        if (value2 != null) {
            data.put("value2", value2);
        }
        if (value3 != null) {
            data.put("value3", value3);
        }
        if (context != null) {
            data.put("context", context);
        }
        if (!TextUtils.isEmpty(note)) {
            data.put("note", note);
        }
        if (id != null) {
            data.put("member_id", id);
        }
        // The timestamp is taken when the entry is submitted, not when the value was typed.
        data.put("recorded_at", LocalDateTime.now().format(TIME_FORMAT));

        setHeartbeatVisible(true);
        // Disabled so a second tap cannot send a duplicate while this call is pending; the call
        // joins activeRequests like every other request on this screen.
        saveButton.setEnabled(false);

        Call<ApiResponse<HealthModels.Metric>> saveCall = NetworkConfig.clientA.addHealthMetric(data);
        activeRequests.add(saveCall);
        saveCall.enqueue(new SubmitCallback(this));
    }

    public final void loadHistory() {
        setHeartbeatVisible(true);
        // Fetches entries for the current metricType and id, and LoadHistoryCallback gets this
        // activity so it can fill the summary, chart and history views.
        Call<ApiResponse<ListResult<HealthModels.Metric>>> historyCall = NetworkConfig.clientA.getHealthMetrics(metricType, id, 90);
        activeRequests.add(historyCall);
        historyCall.enqueue(new LoadHistoryCallback(this));
    }

    /**
     * Builds the one-line text for an entry; value1 is the main number for every type.
     */
    public final String formatSummary(HealthModels.Metric metric) {
        switch (metricType) {
            case "water": 
                return getString(R.string.metric_ml, formatNumber(metric.value1));
            case "sugar": 
                return getString(R.string.metric_sugar_value, formatNumber(metric.value1));
            case "steps": 
                return getString(R.string.metric_steps_value, formatNumber(metric.value1));
            case "sleep": 
                return getString(R.string.metric_hours, formatNumber(metric.value1));
            case "weight":
                String summary = getString(R.string.metric_weight_value, formatNumber(metric.value1));
                if (metric.value2 != null) {
                    // The BMI from value1 and value2 is rounded to one decimal, so 22.46 becomes
                    // round(224.6) = 225 and then 22.5.
                    double bmi = MetricCalculator.calculateBmi(metric.value1, metric.value2);
                    summary = StringUtils.startBuilder(summary, " · ").append(getString(R.string.metric_bmi, formatNumber(Math.round(bmi * 10.0) / 10.0))).toString();
                }
                return summary;
            case "bp":
                double systolic = metric.value1;
                // A missing diastolic is shown as 0 instead of failing when the Double is unboxed.
                double diastolic = metric.value2 == null ? 0 : metric.value2;
                String bpSummary = getString(R.string.metric_bp_value, formatNumber(systolic), formatNumber(diastolic));
                if (metric.value3 != null) {
                    bpSummary = StringUtils.startBuilder(bpSummary, " · ").append(getString(R.string.metric_pulse, formatNumber(metric.value3))).toString();
                }
                return bpSummary;
            // Covers calories and any other type.
            default: 
                return getString(R.string.metric_kcal, formatNumber(metric.value1));
        }
    }

    /**
     * Returns null when no indicator applies: for weight or bp without value2, and always for
     * water, steps and calories.
     */
    public final MetricIndicator computeDerivedValue(HealthModels.Metric metric) {
        switch (metricType) {
            case "weight":
                return metric.value2 == null ? null : MetricCalculator.bmiIndicator(MetricCalculator.calculateBmi(metric.value1, metric.value2));
            case "bp": return metric.value2 == null ? null : MetricCalculator.bpIndicator(metric.value1, metric.value2);
            case "sugar": return MetricCalculator.sugarIndicator(metric.value1, metric.context);
            case "sleep": return MetricCalculator.sleepIndicator(metric.value1);
            default: return null;
        }
    }

    /**
     * True for the three types that show today's value, the progress bar and the per-day chart
     * title, and that skip the generic note field.
     */
    public final boolean hasDailyTotal() {
        return "water".equals(metricType) || "steps".equals(metricType) || "calories".equals(metricType);
    }

    /**
     * Shows one of three states: no sensor, missing permission, or today's count from
     * StepSensorHelper.getTodaySteps.
     */
    public final void updateStepsStatus() {
        if (stepsStatusView == null || stepSensorHelper == null) return;
        if (stepSensorHelper.stepSensor == null) {
            stepsStatusView.setText(R.string.steps_no_sensor);
        } else if (!StepSensorHelper.checkPermission(this)) {
            stepsStatusView.setText(R.string.steps_need_permission);
            // Code 2 makes the status text tappable only while the permission is missing.
            stepsStatusView.setOnClickListener(new MetricClickListener(this, (byte) 2));
        } else {
            // Cleared so that a listener set while permission was missing no longer fires once
            // permission is granted.
            stepsStatusView.setOnClickListener(null);
            stepsStatusView.setText(getString(R.string.steps_sensor_today, formatNumber(StepSensorHelper.getTodaySteps(this))));
        }
    }
}
