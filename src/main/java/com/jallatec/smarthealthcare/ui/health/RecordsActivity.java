/*
 * Shows one member's health records. onCreate builds an intro, an add button and an empty vertical
 * list. Then loadRecords requests the records for the inherited id in the background and passes
 * the reply to RecordListCallback. A content picker launcher registered at construction sends its
 * result to CallbackDispatcher, and recordTypes supplies ordered category keys with localized
 * labels. toTextRequestBody builds plain-text request bodies, and onDestroy clears cached record
 * files only when the screen is really closing.
 */
package com.jallatec.smarthealthcare.ui.health;

import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.ListResult;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import unnamed.ApiCall;
import unnamed.CallbackDispatcher;
import unnamed.MemberActivity;
import unnamed.NetworkConfig;
import unnamed.RecordAddClickListener;
import unnamed.RecordListCallback;
import unnamed.ViewFactory;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Health records of the selected member, by category (reports, prescriptions,
 * discharge summaries, vaccines, other).
 */
public class RecordsActivity extends MemberActivity {

    public LinearLayout recordList;

    public Uri fileUri;
    public TextView statusView;

    /**
     * Registered in the constructor because result launchers must be registered before the
     * activity starts; it takes a MIME type and returns the picked Uri, or null when the user
     * cancels.
     */
    public final ActivityResultLauncher<String> resultLauncher;

    public RecordsActivity() {
        ActivityResultContracts.GetContent contract = new ActivityResultContracts.GetContent();
        resultLauncher = registerForActivityResult((ActivityResultContract) contract, new CallbackDispatcher(this, (byte) 24));
    }

    /** Plain-text request body, UTF-8 unless the media type names its own charset. */
    public static RequestBody toTextRequestBody(String text) {
        MediaType contentType = null;
        try {
            // MediaType.get throws IllegalArgumentException on a malformed type, so both parses
            // are guarded and a failure leaves a null content type.
            contentType = MediaType.get("text/plain");
        } catch (IllegalArgumentException e) {
            // an unparsable type leaves the body without one
        }
        Charset charset = StandardCharsets.UTF_8;
        if (contentType != null) {
            // Example: "text/plain" declares no charset, so this is null, the type is re-parsed as
            // "text/plain; charset=utf-8" and the bytes are encoded in UTF-8; a declared charset
            // would instead be kept in the header and used for the bytes.
            Charset declared = contentType.charset(null);
            if (declared == null) {
                MediaType withCharset = null;
                try {
                    withCharset = MediaType.get(contentType + "; charset=utf-8");
                } catch (IllegalArgumentException e) {
                    // an unparsable type leaves the body without one
                }
                contentType = withCharset;
            } else {
                charset = declared;
            }
        }
        byte[] bytes = text.getBytes(charset);
        return RequestBody.create(bytes, contentType);
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        setUpContainer(R.string.records_title);
        ViewFactory.addBody(contentLayout, getString(R.string.records_intro))
                .setTextColor(getColor(R.color.text_secondary));

        ViewFactory.addButton(contentLayout, getString(R.string.records_add), true, 12)
                .setOnClickListener(new RecordAddClickListener(this, (byte) 0));

        recordList = new LinearLayout(this);
        recordList.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(recordList,
                ViewFactory.createLayoutParams(this, 6));

        loadRecords();
    }

    public final void loadRecords() {
        setHeartbeatVisible(true);
        ApiCall<ApiResponse<ListResult<HealthModels.Record>>> call = NetworkConfig.clientA.getHealthRecords(id);
        activeRequests.add(call);
        call.enqueue(new RecordListCallback(this));
    }

    /**
     * Builds a new map on each call; insertion order fixes the category order report,
     * prescription, discharge, vaccine, other for anything that iterates it, and the values are
     * the localized labels.
     */
    public final LinkedHashMap<String, String> recordTypes() {
        var map = new LinkedHashMap<String, String>();
        map.put("report", getString(R.string.record_report));
        map.put("prescription", getString(R.string.record_prescription));
        map.put("discharge", getString(R.string.record_discharge));
        map.put("vaccine", getString(R.string.record_vaccine));
        map.put("other", getString(R.string.record_other));
        return map;
    }

    @Override
    public final void onDestroy() {
        File records = new File(getCacheDir(), "records");
        // isFinishing() is false on a configuration change, so a recreated screen keeps the cached
        // files; listFiles returns null when the directory is missing, which skips the loop.
        File[] files = isFinishing() ? records.listFiles() : null;
        if (files != null) for (File file : files) file.delete();
        super.onDestroy();
    }
}
