package unnamed;

import android.text.TextUtils;

import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.ui.doctor.ChamberFormActivity;

/** Result of saving or deleting a chamber: back to the panel, or the error on the form. */
public final class ChamberFormCallback extends ApiCallback<DoctorModels.Mine> {
    public final ChamberFormActivity activity;

    public ChamberFormCallback(ChamberFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DoctorModels.Mine data, String message) {
        activity.setHeartbeatVisible(false);
        if (!TextUtils.isEmpty(message)) activity.showToast(message);
        activity.finish();
    }

    @Override
    public void onError(String message, int code, ApiResponse body) {
        activity.setHeartbeatVisible(false);
        activity.showSnackbar(activity.contentLayout, message);
    }
}
