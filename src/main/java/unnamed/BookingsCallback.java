package unnamed;

import android.text.TextUtils;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.ui.doctor.DoctorRequestDetailActivity;
import com.jallatec.smarthealthcare.ui.health.MyBookingsActivity;

import java.util.ArrayList;

/** Lists the user's bookings; a row opens join / cancel (RoutedClickListener 13). */
public final class BookingsCallback extends ApiCallback<ListResult<HealthModels.Booking>> {
    public final MyBookingsActivity activity;

    public BookingsCallback(MyBookingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListResult<HealthModels.Booking> data, String message) {
        MyBookingsActivity a = activity;
        a.setHeartbeatVisible(false);
        a.bookingsContainer.removeAllViews();
        if (data == null || data.items == null || data.items.isEmpty()) {
            ViewFactory.addCaption(a.bookingsContainer, a.getString(R.string.bookings_empty));
            return;
        }
        for (HealthModels.Booking b : data.items) {
            ArrayList<String> lines = new ArrayList<>();
            String sub = PreferenceUtils.selectValue(b.subtitleEn, b.subtitleBn);
            if (!TextUtils.isEmpty(sub)) lines.add(sub);
            if (!TextUtils.isEmpty(b.patientName)) lines.add(b.patientName);
            if (!TextUtils.isEmpty(b.chamberName)) lines.add(a.getString(R.string.doc_booking_at, b.chamberName));
            lines.add(DateUtils.formatDate(b.preferredDate) + (TextUtils.isEmpty(b.preferredTime) ? ""
                    : ", " + DoctorRequestDetailActivity.formatTimeSlot(a, b.preferredTime)));
            if (!TextUtils.isEmpty(b.confirmedTime)) lines.add(a.getString(R.string.booking_confirmed_time, b.confirmedTime));
            if (!TextUtils.isEmpty(b.adminNote)) lines.add(b.adminNote);
            ViewFactory.showText(ViewFactory.addItemRow(a.bookingsContainer, R.drawable.ic_calendar,
                            PreferenceUtils.selectValue(b.titleEn, b.titleBn), TextUtils.join("\n", lines),
                            b.serialNo == null ? null : a.getString(R.string.doc_serial_short, a.formatNumber(b.serialNo)),
                            new RoutedClickListener(a, b, (byte) 13)),
                    DoctorRequestDetailActivity.statusStyle(b.status),
                    a.getString(DoctorRequestDetailActivity.statusLabelRes(b.status)));
        }
    }

    @Override
    public void onError(String message, int code, ApiResponse body) {
        activity.setHeartbeatVisible(false);
        activity.showSnackbar(activity.contentLayout, message);
    }
}
