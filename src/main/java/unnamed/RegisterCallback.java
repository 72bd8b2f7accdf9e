/*
 * Handles the doctor registration API result. Both outcomes hide the heartbeat indicator. An error
 * re-enables the submit button and shows the message in a snackbar. A success shows any server
 * message as a toast and closes the screen.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.ui.doctor.DoctorRegisterActivity;

public final class RegisterCallback extends ApiCallback {
    public final MaterialButton button;
    public final DoctorRegisterActivity activity;

    public RegisterCallback(DoctorRegisterActivity activity, MaterialButton button) {
        this.button = button;
        this.activity = activity;
    }

    @Override
    public final void onError(String message, int code, ApiResponse response) {
        int defaultValue = DoctorRegisterActivity.DEFAULT_VALUE;
        DoctorRegisterActivity activity2 = this.activity;
        activity2.setHeartbeatVisible(false);
        // Re-enabling the button lets the user retry after a failure; on success the screen closes
        // instead.
        button.setEnabled(true);
        // The snackbar is anchored to the content layout of the activity's binding.
        Object container = activity2.binding.content;
        activity2.showSnackbar((LinearLayout) container, message);
    }

    @Override
    public final void onSuccess(Object data, String message) {
        DoctorModels.Mine user = (DoctorModels.Mine) data;
        int defaultValue = DoctorRegisterActivity.DEFAULT_VALUE;
        DoctorRegisterActivity activity2 = this.activity;
        activity2.setHeartbeatVisible(false);
        // Empty or null messages are skipped, so success may close the screen without a toast.
        if (!TextUtils.isEmpty(message)) {
            activity2.showToast(message);
        }
        // The screen closes after any success, whether or not a message was shown.
        activity2.finish();
    }
}
