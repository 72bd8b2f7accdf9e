/*
 * Handles the reply to a booking request made from MyBookingsActivity. A failure hides the
 * progress heartbeat and shows the message in a snackbar on the content view. A success keeps the
 * heartbeat visible and starts a fresh getMyBookings call, whose reply goes to BookingsCallback.
 */
package unnamed;

import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.ui.health.MyBookingsActivity;

/**
 * Callback for a booking request: on success it reloads the bookings list;
 * on failure it shows the error message in the container.
 */
public final class BookingsLoadCallback extends ApiCallback {

    public final MyBookingsActivity activity;

    public BookingsLoadCallback(MyBookingsActivity activity) {
        this.activity = activity;
    }

    @Override public void onError(String message, int code, ApiResponse raw) {
        MyBookingsActivity a = activity;
        a.setHeartbeatVisible(false);
        a.showSnackbar(a.binding.content, message);
    }

    @Override public void onSuccess(Object raw, String message) {
        HealthModels.Booking page = (HealthModels.Booking) raw;
        MyBookingsActivity a = activity;
        a.setHeartbeatVisible(true);
        ApiCall<ApiResponse<ListResult<HealthModels.Booking>>> call = NetworkConfig.clientA.getMyBookings();
        // The call joins the activity's activeRequests list before it is enqueued, like the
        // activity's other calls.
        a.activeRequests.add(call);
        call.enqueue(new BookingsCallback(a));
    }
}
