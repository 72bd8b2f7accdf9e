/*
 * Receives the result of a doctor-request API call and updates the detail activity that owns it.
 */
package unnamed;

import android.text.TextUtils;

import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.ui.doctor.DoctorRequestDetailActivity;

public final class DoctorRequestCallback extends ApiCallback {
    public final DoctorRequestDetailActivity activity;

    public DoctorRequestCallback(DoctorRequestDetailActivity doctorRequestDetailActivity) {
        this.activity = doctorRequestDetailActivity;
    }

    /**
     * On error, hides the heartbeat indicator and shows the message in a snackbar anchored to the
     * binding's content view.
     */
    @Override // unnamed.ApiCallback
    public final void onError(String str, int i, ApiResponse apiResponse) {
        int requestCode = DoctorRequestDetailActivity.REQUEST_CODE;
        DoctorRequestDetailActivity doctorRequestDetailActivity = this.activity;
        doctorRequestDetailActivity.setHeartbeatVisible(false);
        doctorRequestDetailActivity.showSnackbar(doctorRequestDetailActivity.binding.content, str);
    }

    /**
     * Both outcomes hide the heartbeat first. A success message appears as a toast only when it is
     * non-empty. A non-null request is rendered, and a null one closes the activity.
     */
    @Override // unnamed.ApiCallback
    public final void onSuccess(Object obj, String str) {
        DoctorModels.Request request = (DoctorModels.Request) obj;
        int requestCode = DoctorRequestDetailActivity.REQUEST_CODE;
        DoctorRequestDetailActivity doctorRequestDetailActivity = this.activity;
        doctorRequestDetailActivity.setHeartbeatVisible(false);
        if (!TextUtils.isEmpty(str)) {
            doctorRequestDetailActivity.showToast(str);
        }
        if (request != null) {
            doctorRequestDetailActivity.renderRequest(request);
        } else {
            doctorRequestDetailActivity.finish();
        }
    }
}
