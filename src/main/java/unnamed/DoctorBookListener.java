package unnamed;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.ui.doctor.DoctorProfileActivity;
import com.jallatec.smarthealthcare.ui.health.BookingFormActivity;

/** Booking buttons on a doctor's profile: 0 without a chamber, 1 at one of the chambers, 2 online. */
public final class DoctorBookListener implements View.OnClickListener {
    public final DoctorProfileActivity activity;
    public final DoctorModels.Doctor doctor;
    public final String doctorName;
    public final byte kind;

    public DoctorBookListener(DoctorProfileActivity activity, DoctorModels.Doctor doctor, String doctorName, byte kind) {
        this.activity = activity;
        this.doctor = doctor;
        this.doctorName = doctorName;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        DoctorProfileActivity a = activity;
        if (kind == 1 && doctor.chambers.size() > 1) {
            // Several chambers: the user picks one (ClickHandler 3 opens the form for it).
            String[] names = new String[doctor.chambers.size()];
            for (int i = 0; i < names.length; i++) names[i] = doctor.chambers.get(i).name;
            new MaterialAlertDialogBuilder(a).setTitle(R.string.doc_chambers)
                    .setItems(names, new ClickHandler(a, doctor, doctorName, (byte) 3)).show();
            return;
        }
        a.startActivity(kind == 2
                ? BookingFormActivity.createIntent(a, doctor.id, doctorName, null).putExtra("type", "online")
                : BookingFormActivity.createIntent(a, doctor.id, doctorName, kind == 1 ? doctor.chambers.get(0) : null));
    }
}
