package unnamed;

import android.view.View;

import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.ui.doctor.DoctorProfileActivity;
import com.jallatec.smarthealthcare.ui.health.BookingFormActivity;

/** "Book here" on a chamber card: the booking form for that chamber. */
public final class ChamberBookListener implements View.OnClickListener {
    public final DoctorProfileActivity activity;
    public final DoctorModels.Doctor doctor;
    public final String doctorName;
    public final DoctorModels.Chamber chamber;

    public ChamberBookListener(DoctorProfileActivity activity, DoctorModels.Doctor doctor, String doctorName,
                               DoctorModels.Chamber chamber, byte kind) {
        this.activity = activity;
        this.doctor = doctor;
        this.doctorName = doctorName;
        this.chamber = chamber;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(BookingFormActivity.createIntent(activity, doctor.id, doctorName, chamber));
    }
}
