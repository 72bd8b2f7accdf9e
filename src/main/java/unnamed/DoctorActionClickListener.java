package unnamed;

import android.content.Intent;
import android.view.View;

import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.ui.doctor.DoctorPanelActivity;
import com.jallatec.smarthealthcare.ui.doctor.DoctorProfileActivity;
import com.jallatec.smarthealthcare.ui.doctor.DoctorRegisterActivity;

/** The doctor's own profile from the panel: 0 edit it, 1 preview it as patients see it. */
public final class DoctorActionClickListener implements View.OnClickListener {
    public final DoctorPanelActivity activity;
    public final DoctorModels.Doctor doctor;
    public final byte kind;

    public DoctorActionClickListener(DoctorPanelActivity activity, DoctorModels.Doctor doctor, byte kind) {
        this.activity = activity;
        this.doctor = doctor;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, kind == 0 ? DoctorRegisterActivity.class : DoctorProfileActivity.class)
                .putExtra("doctor", NetworkConfig.gson.toJson(doctor));
        activity.startActivity(kind == 0 ? intent : intent.putExtra("preview", true));
    }
}
