/*
 * Shows one booking request to the doctor. The request arrives as JSON in the "request" extra and
 * is parsed once. renderRequest then draws a summary card, the patient fields, the shared health
 * sections and action buttons that depend on the status. The call and action buttons use
 * RequestActionListener with a byte tag. updateStatus posts a status change with an optional
 * confirmed time and note, and passes the reply to DoctorRequestCallback. The static helpers map a
 * status to a badge style and a label, and turn a slot string into display text.
 */
package com.jallatec.smarthealthcare.ui.doctor;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DoctorModels;

import java.util.HashMap;

import retrofit2.Call;
import unnamed.DateUtils;
import unnamed.DimensUtils;
import unnamed.DoctorRequestCallback;
import unnamed.DoctorUtils;
import unnamed.MemberActivity;
import unnamed.NetworkConfig;
import unnamed.RequestActionListener;
import unnamed.SharedFormatter;
import unnamed.ViewFactory;

/**
 * Doctor-side request detail. Shows the patient context and the health summary
 * the patient shared, with confirm / complete / decline actions.
 */
public class DoctorRequestDetailActivity extends MemberActivity {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpContainer(R.string.doc_request_title);

        DoctorModels.Request request = null;
        try {
            // A null extra makes Gson return null and a malformed one throws. Both end at the
            // finish check, so renderRequest always receives a request.
            request = NetworkConfig.gson.fromJson(getIntent().getStringExtra("request"),
                    DoctorModels.Request.class);
        } catch (RuntimeException e) {
            // malformed extra is treated as missing
        }
        if (request == null) { finish(); return; }

        renderRequest(request);
    }

    public final void renderRequest(DoctorModels.Request req) {
        // Clearing first means a repeat call replaces the screen rather than stacking a second
        // copy below the first.
        contentLayout.removeAllViews();

        // summary card
        LinearLayout summary = ViewFactory.addCard(contentLayout, 12);
        summary.setBackgroundResource(R.drawable.bg_glass_neon);
        summary.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView avatar = new ImageView(this);
        avatar.setBackgroundResource(R.drawable.bg_avatar_inner);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int avSize = DimensUtils.dpToPx(this, 92);
        summary.addView(avatar, new LinearLayout.LayoutParams(avSize, avSize));
        // A photo is passed only when both shared and shared.profile exist; otherwise loadAvatar
        // gets null.
        DoctorUtils.loadAvatar(avatar, req.shared != null && req.shared.profile != null
                ? req.shared.profile.photo : null);
        ViewFactory.addTextView(summary, req.patientName, R.style.SmartHealth_Text_Title, 10)
                .setGravity(Gravity.CENTER);
        LinearLayout badgeRow = new LinearLayout(this);
        badgeRow.setGravity(Gravity.CENTER);
        summary.addView(badgeRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (req.serialNo != null) {
            DoctorUtils.addBadge(badgeRow, "active", getString(R.string.doc_serial_short,
                    formatNumber(req.serialNo.intValue())));
        }
        // For example, "pending" gives the caution style with the pending label.
        DoctorUtils.addBadge(badgeRow, statusStyle(req.status), getString(statusLabelRes(req.status)));
        // The date goes on the first line, and the formatted slot goes on a second line only when
        // a preferred time exists.
        String sub = DateUtils.formatDate(req.preferredDate) + (TextUtils.isEmpty(req.preferredTime)
                ? "" : "\n" + formatTimeSlot(this, req.preferredTime));
        ViewFactory.addBody(summary, sub).setGravity(Gravity.CENTER);
        // A chamber name takes precedence. The online caption appears only when there is no
        // chamber name and bookingType is exactly "online".
        if (!TextUtils.isEmpty(req.chamberName)) {
            ViewFactory.addCaption(summary, getString(R.string.doc_booking_at, req.chamberName))
                    .setGravity(Gravity.CENTER);
        } else if ("online".equals(req.bookingType)) {
            ViewFactory.addCaption(summary, getString(R.string.doc_book_online))
                    .setGravity(Gravity.CENTER);
        }
        if (!TextUtils.isEmpty(req.confirmedTime)) {
            ViewFactory.addCaption(summary, getString(R.string.booking_confirmed_time, req.confirmedTime))
                    .setGravity(Gravity.CENTER);
        }

        // patient info
        LinearLayout patientCard = ViewFactory.addCard(contentLayout, 12);
        ViewFactory.addTextView(patientCard, getString(R.string.doc_request_patient),
                R.style.SmartHealth_Text_Heading, 0);
        // addField skips empty values, so only the fields the patient filled appear.
        addField(R.string.field_patient_name, patientCard, req.patientName);
        addField(R.string.field_patient_age, patientCard, req.patientAge);
        addField(R.string.field_phone, patientCard, req.phone);
        addField(R.string.share_address, patientCard, req.address);
        addField(R.string.field_problem, patientCard, req.problem);
        if (!TextUtils.isEmpty(req.phone)) {
            ViewFactory.addButton(patientCard, getString(R.string.doc_req_call), false, 10)
                    .setOnClickListener(new RequestActionListener(this, req, (byte) 0));
        }

        // shared health summary
        LinearLayout sharedCard = ViewFactory.addCard(contentLayout, 12);
        ViewFactory.addTextView(sharedCard, getString(R.string.doc_request_health),
                R.style.SmartHealth_Text_Heading, 0);
        boolean shareAny = false;
        // Walks the first nine SharedFormatter section keys in order, and shows a section only
        // when getSharedValue returns non-null. shareAny then chooses between the doctor note and
        // the nothing-sent caption.
        for (int i = 0; i < 9; i++) {
            String section = SharedFormatter.SECTION_KEYS[i];
            String text = SharedFormatter.getSharedValue(this, req.shared, section);
            if (text != null) {
                ViewFactory.addTextView(sharedCard, SharedFormatter.getShareLabel(this, section),
                        R.style.SmartHealth_Text_Caption, 12);
                ViewFactory.addBody(sharedCard, text).setTextIsSelectable(true);
                shareAny = true;
            }
        }
        ViewFactory.addCaption(sharedCard, getString(shareAny ? R.string.share_doctor_note : R.string.share_none_sent));

        // actions
        if ("pending".equals(req.status)) {
            ViewFactory.addButton(contentLayout, getString(R.string.doc_req_confirm), true, 16)
                    .setOnClickListener(new RequestActionListener(this, req, (byte) 1));
        } else if ("confirmed".equals(req.status)) {
            ViewFactory.addButton(contentLayout, getString(R.string.doc_req_complete), true, 16)
                    .setOnClickListener(new RequestActionListener(this, req, (byte) 2));
        }
        if ("pending".equals(req.status) || "confirmed".equals(req.status)) {
            ViewFactory.addButton(contentLayout, getString(R.string.doc_req_decline), false, 8)
                    .setOnClickListener(new RequestActionListener(this, req, (byte) 3));
        }
    }

    /**
     * Null or empty values add nothing, so no label is left without a value. Shown values are
     * selectable so they can be copied.
     */
    public final void addField(int labelRes, LinearLayout parent, String value) {
        if (TextUtils.isEmpty(value)) return;
        ViewFactory.addTextView(parent, getString(labelRes), R.style.SmartHealth_Text_Caption, 10);
        ViewFactory.addBody(parent, value).setTextIsSelectable(true);
    }

    /**
     * The confirmed_time and note keys are left out when empty rather than sent blank. The
     * heartbeat is shown first, and the call is added to activeRequests before it is enqueued with
     * this activity's callback.
     */
    public final void updateStatus(DoctorModels.Request req, String status, String confirmedTime, String note) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("id", req.id);
        body.put("status", status);
        if (!TextUtils.isEmpty(confirmedTime)) body.put("confirmed_time", confirmedTime);
        if (!TextUtils.isEmpty(note)) body.put("note", note);

        setHeartbeatVisible(true);
        Call<ApiResponse<DoctorModels.Request>> call = NetworkConfig.clientA.updateDoctorBooking(body);
        activeRequests.add(call);
        call.enqueue(new DoctorRequestCallback(this));
    }

    /**
     * Returns the badge style for a status; an unknown or null status gives an empty style string.
     */
    public static String statusStyle(String status) {
        if ("confirmed".equals(status)) return "active";
        if ("pending".equals(status)) return "caution";
        if ("cancelled".equals(status)) return "danger";
        return "";
    }

    /**
     * Any status other than the three named ones, null included, falls back to the completed
     * label, so "completed" and, say, "declined" read the same.
     */
    public static int statusLabelRes(String status) {
        if ("confirmed".equals(status)) return R.string.status_confirmed;
        if ("pending".equals(status)) return R.string.status_pending;
        if ("cancelled".equals(status)) return R.string.status_cancelled;
        return R.string.status_completed;
    }

    /** Keyword slots (Morning/Afternoon/Evening) map to their label; "start–end" ranges are formatted per side. */
    public static String formatTimeSlot(Context context, String slot) {
        if (slot == null) return "";
        if ("Morning".equals(slot)) return context.getString(R.string.time_morning);
        if ("Afternoon".equals(slot)) return context.getString(R.string.time_afternoon);
        if ("Evening".equals(slot)) return context.getString(R.string.time_evening);

        // Splits on an en dash or a hyphen. "09:00-12:30" gives two parts with a colon, each
        // trimmed, formatted and joined by a spaced en dash. "10-12" has no colon, so like any
        // other unmatched text it is returned unchanged.
        String[] parts = slot.split("[–-]");
        if (parts.length == 2 && parts[0].contains(":")) {
            return DoctorUtils.formatTimeRange(parts[0].trim()) + " – " + DoctorUtils.formatTimeRange(parts[1].trim());
        }
        return slot;
    }
}
