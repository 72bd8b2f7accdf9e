package unnamed;

import android.content.Intent;

import com.jallatec.smarthealthcare.SmartHealthApp;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DeleteToken;
import com.jallatec.smarthealthcare.data.model.OtpSent;
import com.jallatec.smarthealthcare.ui.auth.LoginActivity;
import com.jallatec.smarthealthcare.ui.settings.DeleteAccountActivity;

/** Account deletion replies: kind 0 the code was sent, 1 the code was accepted, 2 the account is gone. */
public final class DeleteAccountCallback extends ApiCallback {
    public final DeleteAccountActivity activity;
    public final byte kind;

    public DeleteAccountCallback(DeleteAccountActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data, String message) {
        activity.setLoading(false);
        if (kind == 0) {
            activity.showCodeSent((OtpSent) data);
        } else if (kind == 1) {
            activity.deleteToken = data == null ? null : ((DeleteToken) data).deleteToken;
            activity.confirmDelete();
        } else {
            // signed out here: the session, cache and alarms go, and sign-in starts afresh
            SmartHealthApp.instance.clearAllData();
            activity.startActivity(new Intent(activity, LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            activity.showToast(message);
            activity.finish();
        }
    }

    @Override
    public void onError(String message, int code, ApiResponse body) {
        activity.setLoading(false);
        activity.showSnackbar(activity.findViewById(android.R.id.content), message);
    }
}
