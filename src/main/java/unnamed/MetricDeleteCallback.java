package unnamed;

import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.ui.health.MetricActivity;

/** A reading was deleted: reload the history. */
public final class MetricDeleteCallback extends ApiCallback<Void> {
    public final MetricActivity activity;

    public MetricDeleteCallback(MetricActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Void data, String message) {
        activity.loadHistory();
    }

    @Override
    public final void onError(String message, int code, ApiResponse body) {
        activity.setHeartbeatVisible(false);
        activity.showSnackbar(activity.binding.content, message);
    }
}
