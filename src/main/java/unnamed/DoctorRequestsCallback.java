/*
 * Receives the result of the doctor's request-list call and rebuilds the activity's list from it.
 * On error it hides the heartbeat indicator and shows the message in a snackbar. On success it
 * hides the indicator, clears the list, and then adds either an empty caption or one row per
 * request. Section headers come between rows, and each row gets text lines, an optional serial
 * badge, a status style and label, and a click listener for that request.
 */
package unnamed;

import android.text.TextUtils;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.ui.doctor.DoctorRequestDetailActivity;
import com.jallatec.smarthealthcare.ui.doctor.DoctorRequestsActivity;

import java.util.ArrayList;
import java.util.List;

/** Api callback that fills {@link DoctorRequestsActivity}'s list of requests. */
public final class DoctorRequestsCallback extends ApiCallback {
    public final DoctorRequestsActivity activity;

    public DoctorRequestsCallback(DoctorRequestsActivity activity) {
        this.activity = activity;
    }

    @Override public void onError(String message, int statusCode, ApiResponse body) {
        DoctorRequestsActivity outer = activity;
        outer.setHeartbeatVisible(false);
        outer.showSnackbar(outer.binding.content, message);
    }
    @Override public void onSuccess(Object data, String rawBody) {
        DoctorRequestsActivity outer = activity;
        ListResult result = (ListResult) data;
        outer.setHeartbeatVisible(false);
        // A null result or a null item list counts as empty, so the empty caption is shown instead
        // of the code failing.
        List<DoctorModels.Request> items = result == null || result.items == null ? new ArrayList<>() : (List<DoctorModels.Request>) result.items;
        // Clearing first keeps a repeated callback from stacking new rows under old ones.
        outer.listLayout.removeAllViews();
        if (items.isEmpty()) {
            ViewFactory.addCaption(outer.listLayout, outer.getString(R.string.doc_requests_empty));
            return;
        }
        String lastGroup = null;
        for (DoctorModels.Request request : items) {
                // Requests with the same date, chamber and status share one section header.
                String group = request.preferredDate + "|" + request.chamberName + "|" + request.status;
                if (!group.equals(lastGroup)) {
                    // A header is drawn only for requests that have a serial number and a pending
                    // or confirmed status. lastGroup still advances, so later requests in the same
                    // group get no header either.
                    if (request.serialNo != null && ("pending".equals(request.status) || "confirmed".equals(request.status))) {
                        String title = DateUtils.formatDate(request.preferredDate)
                                + (TextUtils.isEmpty(request.chamberName) ? "" : "" + request.chamberName);
                        ViewFactory.addSectionHeader(outer.listLayout, title);
                    }
                    lastGroup = group;
                }
                List<String> lines = new ArrayList<>();
                // The first line is the formatted date, plus a comma and the formatted time slot
                // when a time is set.
                lines.add(DateUtils.formatDate(request.preferredDate)
                        + (TextUtils.isEmpty(request.preferredTime) ? "" : ", " + DoctorRequestDetailActivity.formatTimeSlot(outer, request.preferredTime)));
                // The chamber name takes priority, and the online label appears only when there is
                // no chamber name.
                if (!TextUtils.isEmpty(request.chamberName)) {
                    lines.add(outer.getString(R.string.doc_booking_at, request.chamberName));
                } else if ("online".equals(request.bookingType)) {
                    lines.add(outer.getString(R.string.doc_book_online));
                }
                if (!TextUtils.isEmpty(request.problem)) {
                    lines.add(outer.getString(R.string.doc_req_problem, request.problem));
                }
                // The final line picks one of two tap hints, depending on whether shared is
                // non-null.
                lines.add(outer.getString(request.shared != null ? R.string.share_tap_to_see : R.string.share_tap_to_open));
                // With no serial number the badge is null, and the row is built without one.
                String badge = request.serialNo == null ? null : outer.getString(R.string.doc_serial_short, outer.formatNumber(request.serialNo));
                ViewFactory.showText(ViewFactory.addItemRow(outer.listLayout, R.drawable.ic_person,
                        request.patientName, android.text.TextUtils.join("\n", lines),
                        badge, new RoutedClickListener(outer, request, (byte) 4)),
                        DoctorRequestDetailActivity.statusStyle(request.status),
                        outer.getString(DoctorRequestDetailActivity.statusLabelRes(request.status)));
            }
    }
}
