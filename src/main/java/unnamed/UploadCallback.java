package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.ui.health.RecordsActivity;

/** A record was saved (or deleted): close its dialog and reload the list. */
public final class UploadCallback extends ApiCallback {
    public final RecordsActivity activity;
    public final AlertDialog dialog;

    public UploadCallback(RecordsActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Object data, String message) {
        dialog.dismiss();
        activity.loadRecords();
    }

    @Override
    public final void onError(String message, int code, ApiResponse body) {
        activity.setHeartbeatVisible(false);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
        activity.showToast(message);
    }
}
