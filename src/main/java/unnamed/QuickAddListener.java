package unnamed;

import android.view.View;

import com.jallatec.smarthealthcare.ui.health.MetricActivity;

/** Water quick-add: records a fixed amount in ml. */
public final class QuickAddListener implements View.OnClickListener {
    public final MetricActivity activity;
    public final int ml;

    public QuickAddListener(MetricActivity activity, int ml) {
        this.activity = activity;
        this.ml = ml;
    }

    @Override
    public final void onClick(View view) {
        activity.submitMetric(ml, null, null, null, null);
    }
}
