package unnamed;

import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.ui.health.MetricActivity;

/** A reading was saved: clear the inputs and reload the history. */
public final class SubmitCallback extends ApiCallback<HealthModels.Metric> {
    public final MetricActivity activity;

    public SubmitCallback(MetricActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HealthModels.Metric data, String message) {
        MetricActivity a = activity;
        a.saveButton.setEnabled(true);
        a.primaryInput.setText(null);
        if (a.secondaryInput != null) a.secondaryInput.setText(null);
        if (a.pulseInput != null) a.pulseInput.setText(null);
        if (a.noteInput != null) a.noteInput.setText(null);
        a.loadHistory();
    }

    @Override
    public final void onError(String message, int code, ApiResponse body) {
        activity.setHeartbeatVisible(false);
        activity.saveButton.setEnabled(true);
        activity.showSnackbar(activity.binding.content, message);
    }
}
