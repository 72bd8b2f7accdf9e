package unnamed;

import android.Manifest;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.health.MetricActivity;

/** MetricActivity's buttons: 0 pick a food (calories), 1 save a reading, 2 ask for the step permission. */
public final class MetricClickListener implements View.OnClickListener {
    public final MetricActivity activity;
    public final byte kind;

    public MetricClickListener(MetricActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MetricActivity a = activity;
        if (kind == 0) {
            // Entries are "name|kcal".
            String[] foods = a.getResources().getStringArray(R.array.calorie_foods);
            String[] names = new String[foods.length];
            int[] kcal = new int[foods.length];
            for (int i = 0; i < foods.length; i++) {
                String[] parts = foods[i].split("\\|");
                names[i] = parts[0];
                kcal[i] = Integer.parseInt(parts[1]);
            }
            new MaterialAlertDialogBuilder(a).setTitle(R.string.calories_pick_food)
                    .setItems(names, new ClickHandler(a, names, kcal, (byte) 5)).show();
        } else if (kind == 1) {
            Double value = ViewFactory.readDouble(a.primaryInput);
            Double second = a.secondaryInput == null ? null : ViewFactory.readDouble(a.secondaryInput);
            if (value == null || value <= 0 || (a.secondaryInput != null && (second == null || second <= 0))) {
                a.showToast(R.string.metric_enter_value);
                return;
            }
            // Weight sends the height as value2 (for BMI), blood pressure the diastolic and pulse.
            Double value2 = a.bmiWatcher != null ? a.bmiWatcher.getHeightCm() : second;
            Double value3 = a.pulseInput == null ? null : ViewFactory.readDouble(a.pulseInput);
            String context = a.sugarChips == null ? null : ViewFactory.getCheckedTag(a.sugarChips);
            String note = a.noteInput == null ? null : ViewFactory.getTrimmedText(a.noteInput);
            DimensUtils.hideKeyboard(a);
            a.submitMetric(value, value2, value3, context, note);
        } else {
            a.permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION);
        }
    }
}
