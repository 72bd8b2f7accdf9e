package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.ui.health.RecordsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import okhttp3.ResponseBody;

/** 0: a record's menu (open the file when it has one, delete); 1: delete confirmed. */
public final class RecordDialogListener implements DialogInterface.OnClickListener {
    public final RecordsActivity activity;
    public final HealthModels.Record record;
    public final byte kind;

    public RecordDialogListener(RecordsActivity activity, HealthModels.Record record, byte kind) {
        this.activity = activity;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RecordsActivity a = activity;
        if (kind == 1) {
            HashMap<String, Object> body = new HashMap<>();
            body.put("id", record.id);
            a.setHeartbeatVisible(true);
            ApiCall<ApiResponse<Void>> call = NetworkConfig.clientA.deleteHealthRecord(body);
            a.activeRequests.add(call);
            call.enqueue(new UploadCallback(a, (AlertDialog) dialog));
        } else if (record.hasFile && which == 0) {
            openFile();
        } else {
            new MaterialAlertDialogBuilder(a).setTitle(record.title).setMessage(R.string.records_delete_confirm)
                    .setPositiveButton(R.string.delete, new RecordDialogListener(a, record, (byte) 1))
                    .setNegativeButton(android.R.string.cancel, null).show();
        }
    }

    /** Downloads the file into cache/records (off the main thread) and hands it to a viewer. */
    private void openFile() {
        RecordsActivity a = activity;
        a.setHeartbeatVisible(true);
        ApiCall<ResponseBody> call = NetworkConfig.clientA.getHealthRecordFile(record.id);
        a.activeRequests.add(call);
        File dir = new File(a.getCacheDir(), "records");
        File file = new File(dir, "record-" + record.id);
        BackgroundExecutor.executor.execute(() -> {
            boolean saved;
            dir.mkdirs();
            try (ResponseBody body = (ResponseBody) call.execute().body(); FileOutputStream out = new FileOutputStream(file)) {
                out.write(body.bytes());
                saved = true;
            } catch (Exception e) {
                saved = false;
            }
            boolean ok = saved;
            a.runOnUiThread(() -> {
                a.setHeartbeatVisible(false);
                if (!ok) {
                    if (!call.isCanceled()) a.showSnackbar(a.binding.content, a.getString(R.string.error_network));
                    return;
                }
                Uri uri = FileProvider.getUriForFile(a, a.getPackageName() + ".fileprovider", file);
                try {
                    a.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, record.fileMime)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                } catch (ActivityNotFoundException e) {
                    a.showToast(R.string.records_no_viewer);
                }
            });
        });
    }
}
