/*
 * Runs one of five dialog actions, picked by the kind byte, against the activity and payload
 * captured at construction. Each branch casts the target and payload to the pair its kind expects,
 * so a mismatched combination fails with ClassCastException on click. The button index passed to
 * onClick is never read, so the same action runs whichever button fires. Kinds 2 and 3 start calls
 * on NetworkConfig.clientA, add them to the activity's activeRequests and enqueue a callback bound
 * to that activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.ui.doctor.DoctorRegisterActivity;
import com.jallatec.smarthealthcare.ui.doctor.DoctorRequestDetailActivity;
import com.jallatec.smarthealthcare.ui.health.MetricActivity;
import com.jallatec.smarthealthcare.ui.health.MyBookingsActivity;
import com.jallatec.smarthealthcare.ui.health.VaccinesActivity;

import java.time.format.DateTimeFormatter;
import java.util.HashMap;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Branch selector: 0 stores specialties, 1 cancels a doctor request, 2 deletes a metric and 3
     * cancels a booking. Any other value adds a vaccine.
     */
    public final byte kind;
    public final Object payload;
    public final MemberActivity target;

    public DialogClickListener(MemberActivity target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object obj = this.payload;
        MemberActivity memberActivity = this.target;
        switch (kind) {
            case 0:
                DoctorRegisterActivity doctorRegisterActivity = (DoctorRegisterActivity) memberActivity;
                boolean[] specialtySelections = (boolean[]) obj;
                int registerDefault = DoctorRegisterActivity.DEFAULT_VALUE;
                // The activity receives the same boolean array the dialog handed over, and its
                // text is then rebuilt from it.
                doctorRegisterActivity.chosenSpecialties = specialtySelections;
                doctorRegisterActivity.updateSpecialtiesText();
                return;
            case 1:
                DoctorRequestDetailActivity doctorRequestDetailActivity = (DoctorRequestDetailActivity) memberActivity;
                DoctorModels.Request currentRequest = (DoctorModels.Request) obj;
                int detailDefault = DoctorRequestDetailActivity.DEFAULT_VALUE;
                // Sets the request's status to "cancelled", with null for both trailing arguments.
                doctorRequestDetailActivity.updateStatus(currentRequest, "cancelled", null, null);
                return;
            case 2:
                MetricActivity metricActivity = (MetricActivity) memberActivity;
                HealthModels.Metric metric = (HealthModels.Metric) obj;
                DateTimeFormatter timeFormat = MetricActivity.TIME_FORMAT;
                // The server call identifies the metric by its id under the key "id".
                HashMap<String, Object> params = new HashMap<>();
                params.put("id", metric.id);
                // Shows the heartbeat indicator before the request starts; nothing in this method
                // hides it again.
                metricActivity.setHeartbeatVisible(true);
                ApiCall<ApiResponse<Void>> deleteCall = NetworkConfig.clientA.deleteHealthMetric(params);
                // Added to activeRequests before enqueueing, so the activity holds the call for as
                // long as it is in flight.
                metricActivity.activeRequests.add(deleteCall);
                deleteCall.enqueue(new MetricDeleteCallback(metricActivity));
                return;
            case 3:
                MyBookingsActivity myBookingsActivity = (MyBookingsActivity) memberActivity;
                HealthModels.Booking booking = (HealthModels.Booking) obj;
                int bookingsFlag = MyBookingsActivity.DEFAULT_FLAG;
                HashMap<String, Object> params2 = new HashMap<>();
                params2.put("id", booking.id);
                myBookingsActivity.setHeartbeatVisible(true);
                ApiCall<ApiResponse<HealthModels.Booking>> cancelCall = NetworkConfig.clientA.cancelBooking(params2);
                myBookingsActivity.activeRequests.add(cancelCall);
                // The cancel response goes to BookingsLoadCallback for the same activity.
                cancelCall.enqueue(new BookingsLoadCallback(myBookingsActivity));
                return;
            default:
                VaccinesActivity vaccinesActivity = (VaccinesActivity) memberActivity;
                VaccineItem item = (VaccineItem) obj;
                // Adds the chosen item by its key, with null as the second argument.
                vaccinesActivity.addVaccine(item.key, null);
                return;
        }
    }
}
