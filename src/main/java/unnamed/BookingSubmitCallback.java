/*
 * Handles the result of a booking request sent from the booking form. On success it hides the
 * heartbeat indicator and shows a confirmation dialog that cannot be cancelled. On failure it
 * hides the indicator, re-enables the submit button and shows the error message in a snackbar.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.ui.health.BookingFormActivity;

/** Result callback for the booking request sent from {@link BookingFormActivity}. */
public final class BookingSubmitCallback extends ApiCallback {
    
    public final MaterialButton button;

    public final BookingFormActivity activity ;

    public BookingSubmitCallback(BookingFormActivity activity, MaterialButton button) {

        this.button = button;
        this.activity =activity;
    }

    @Override public final void onSuccess(Object data, String message) {
        HealthModels.Booking booking = (HealthModels.Booking) data;
         BookingFormActivity activity = this.activity;
        activity.setHeartbeatVisible(false);
        MaterialAlertDialogBuilder b = new MaterialAlertDialogBuilder(activity);
        b.setTitle(R.string.booking_sent_title);
        // The serial line is added only when both the booking and its serial number are non-null;
        // it is followed by a blank line, so the confirmation text starts its own paragraph, and
        // otherwise the message is just that text.
        String detail = booking != null && booking.serialNo != null
                ? activity.getString(R.string.doc_serial_yours, activity.formatNumber(booking.serialNo.intValue())) + "\n\n"
                : "";
        b.setMessage(detail + activity.getString(R.string.booking_sent_text));
        b.setCancelable(false);
        // Because the dialog cannot be cancelled, this button is its only exit; it passes this
        // callback and code 3 to SwitchClickListener.
        b.setPositiveButton(R.string.bookings_mine, new SwitchClickListener(this,(byte)3));
        b.show();
    }

    @Override public final void onError(String message, int code, ApiResponse response) {
         BookingFormActivity activity = this.activity;
        activity.setHeartbeatVisible(false);
        // Re-enabling lets the user submit again after a failure; the success path leaves the
        // button unchanged.
        button.setEnabled(true);
        activity.showSnackbar(activity.binding.content, message);
    }
}
