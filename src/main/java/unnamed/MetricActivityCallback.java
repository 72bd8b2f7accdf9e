package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.jallatec.smarthealthcare.ui.health.MetricActivity;

/** Step-count and permission callbacks for {@link MetricActivity}. */
public final class MetricActivityCallback implements RangeChangeListener, ActivityResultCallback<Boolean> {
    /**
     * The host is held strongly, so this callback keeps the activity reachable for as long as the
     * callback itself is registered.
     */
    public final MetricActivity activity;

    public MetricActivityCallback(MetricActivity activity) {
        this.activity = activity;
    }

    /** Reflects a new step count and submits it, throttled. */
    @Override public void onRangeChanged(int sensorSteps) {
        MetricActivity host = activity;
        host.updateStepsStatus();
        // The status above is refreshed on every reading, but nothing is submitted while a fetch
        // is still pending.
        if (!host.saveButton.isEnabled()) return;
        // Zero or negative counts are never submitted and never become the baseline.
        if (sensorSteps <= 0) return;
        // Throttle: re-submit only if we have no baseline yet, or moved by ≥50 steps.
        if (host.permissionRequestState < 0
                || sensorSteps - host.permissionRequestState >= 50) {
            // Example: with a baseline of 120, a reading of 169 is skipped, while 170 is submitted
            // and becomes the new baseline.
            host.permissionRequestState = sensorSteps;
            host.submitMetric(sensorSteps, null, null, null, null);
        }
    }

    /** Permission result. */
    @Override public void onActivityResult(Boolean granted) {
        MetricActivity host = activity;
        // A null result fails on unboxing, and a non-Boolean result fails the cast.
        boolean isGranted = granted;

        if (isGranted) {
            StepSensorHelper sensor = host.stepSensorHelper;
            if (sensor != null) sensor.start();
        }
        // Runs whether or not permission was granted.
        host.updateStepsStatus();
    }
}
