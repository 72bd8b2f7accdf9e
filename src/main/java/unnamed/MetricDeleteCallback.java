package unnamed;

import com.jallatec.smarthealthcare.ui.health.MetricActivity;

/** A reading was deleted: reload the history. */
public final class MetricDeleteCallback extends DeleteCallback {
    public MetricDeleteCallback(MetricActivity activity) {
        super(activity);
    }
}
