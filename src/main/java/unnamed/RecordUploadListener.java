/*
 * Handles the positive button of a health-record dialog. It validates the title, gathers the form
 * fields into text request bodies and optionally reads the chosen file into memory as a multipart
 * part. It then sends both through NetworkConfig.clientA.saveHealthRecord. The activity supplies
 * the member id, file URI, toasts and the list of active requests, and UploadCallback receives the
 * result.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.ui.health.RecordsActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class RecordUploadListener implements View.OnClickListener {
    public final RecordsActivity activity;
    public final TextInputEditText titleInput;
    public final ChipGroup typeGroup;
    public final String[] dateValues;
    public final TextInputEditText doctorInput;
    public final TextInputEditText notesInput;
    public final AlertDialog binding;

    /**
     * Parameter order differs from field order. dateValues keeps the array itself, so onClick
     * reads whatever element 0 holds at click time.
     */
    public RecordUploadListener(AlertDialog activityBinding, ChipGroup chipGroup, TextInputEditText titleInput, TextInputEditText doctorInput, TextInputEditText notesInput, RecordsActivity recordsActivity, String[] strArr) {
        this.activity = recordsActivity;
        this.titleInput = titleInput;
        this.typeGroup = chipGroup;
        this.dateValues = strArr;
        this.doctorInput = doctorInput;
        this.notesInput = notesInput;
        this.binding = activityBinding;
    }

    @Override
    public final void onClick(View view) {
        RecordsActivity recordsActivity = this.activity;
        TextInputEditText titleInput = this.titleInput;
        // A title that getTrimmedText reports as empty stops here with a toast, and nothing is
        // read or sent.
        if (ViewFactory.getTrimmedText(titleInput).isEmpty()) {
            recordsActivity.showToast(R.string.error_title_required);
            return;
        }
        // Keys become multipart form field names. doctor_name, notes and member_id are added only
        // when they have a value.
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("title", RecordsActivity.toTextRequestBody(ViewFactory.getTrimmedText(titleInput)));
        parts.put("record_type", RecordsActivity.toTextRequestBody(String.valueOf(ViewFactory.getCheckedTag(this.typeGroup))));
        parts.put("record_date", RecordsActivity.toTextRequestBody(this.dateValues[0]));
        TextInputEditText doctorInput = this.doctorInput;
        if (!ViewFactory.getTrimmedText(doctorInput).isEmpty()) {
            parts.put("doctor_name", RecordsActivity.toTextRequestBody(ViewFactory.getTrimmedText(doctorInput)));
        }
        TextInputEditText notesInput = this.notesInput;
        if (!ViewFactory.getTrimmedText(notesInput).isEmpty()) {
            parts.put("notes", RecordsActivity.toTextRequestBody(ViewFactory.getTrimmedText(notesInput)));
        }
        Integer memberId = recordsActivity.id;
        if (memberId != null) {
            parts.put("member_id", RecordsActivity.toTextRequestBody(String.valueOf(memberId)));
        }
        Uri uri = recordsActivity.fileUri;
        MultipartBody.Part multipartBodyPart = null;
        // Without a chosen file the request goes out with a null file part. With one, a read
        // failure or an oversize file ends the click without sending.
        if (uri != null) {
            try {
                MultipartBody.Part filePart = null;
                // try-with-resources closes the stream on every exit, including the size-limit
                // break and thrown exceptions.
                try (InputStream inputStream = recordsActivity.getContentResolver().openInputStream(uri)) {
                    // openInputStream may return null. Throwing here sends that case to the same
                    // unreadable-file toast.
                    if (inputStream == null) {
                        throw new IOException("no stream");
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The whole file is buffered in memory, 16 KiB per read, because the body is
                    // built from a byte array.
                    byte[] buffer = new byte[16384];
                    while (true) {
                        int read = inputStream.read(buffer);
                        // At end of stream the part is built from the resolver's MIME type, with
                        // application/octet-stream as the fallback.
                        if (read <= 0) {
                            String type = recordsActivity.getContentResolver().getType(uri);
                            byte[] byteArray = byteArrayOutputStream.toByteArray();
                            if (type == null) {
                                type = "application/octet-stream";
                            }
                            MediaType mediaType = null;
                            // A malformed type string makes MediaType.get throw. The part is then
                            // created with a null media type.
                            try {
                                mediaType = MediaType.get(type);
                            } catch (IllegalArgumentException ignored) {
                            }
                            filePart = MultipartBody.Part.createFormData("file", "record", RequestBody.create(byteArray, mediaType));
                            break;
                        }
                        byteArrayOutputStream.write(buffer, 0, read);
                        // Files larger than 8 MiB are rejected
                        if (byteArrayOutputStream.size() > 8388608) {
                            recordsActivity.showToast(R.string.records_file_too_large);
                            // Breaking here leaves filePart null, so once the stream closes the
                            // method returns at the null check below.
                            break;
                        }
                    }
                }
                multipartBodyPart = filePart;
            } catch (Exception e) {
                // Any exception while opening or reading shows this toast and leaves the part
                // null, which returns below.
                recordsActivity.showToast(R.string.records_file_unreadable);
            }
            if (multipartBodyPart == null) {
                return;
            }
        }
        // The request is committed from here: the progress indicator shows and the positive button
        // is disabled while it is pending.
        recordsActivity.setHeartbeatVisible(true);
        AlertDialog activityBinding = this.binding;
        activityBinding.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        ApiCall<ApiResponse<HealthModels.Record>> uploadRecord = NetworkConfig.clientA.saveHealthRecord(parts, multipartBodyPart);
        // The call is added to activeRequests before enqueue, so it is already listed when the
        // callback runs.
        recordsActivity.activeRequests.add(uploadRecord);
        uploadRecord.enqueue(new UploadCallback(recordsActivity, activityBinding));
    }
}
