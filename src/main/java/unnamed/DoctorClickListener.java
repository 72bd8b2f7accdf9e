package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.ui.doctor.DoctorProfileActivity;

/** Opens a doctor's public profile from a directory row. */
public final class DoctorClickListener implements View.OnClickListener {
    public final Context context;
    public final DoctorModels.Doctor doctor;
    public final boolean online;

    public DoctorClickListener(Context context, DoctorModels.Doctor doctor, boolean online) {
        this.context = context;
        this.doctor = doctor;
        this.online = online;
    }

    @Override
    public void onClick(View v) {
        context.startActivity(new Intent(context, DoctorProfileActivity.class)
                .putExtra("doctor", NetworkConfig.gson.toJson(doctor)).putExtra("online", online));
    }
}
