package unnamed;

import android.content.Intent;
import android.view.View;

import com.jallatec.smarthealthcare.ui.doctor.ChamberFormActivity;
import com.jallatec.smarthealthcare.ui.doctor.DoctorPanelActivity;
import com.jallatec.smarthealthcare.ui.doctor.DoctorRegisterActivity;
import com.jallatec.smarthealthcare.ui.doctor.DoctorRequestsActivity;

/** Doctor panel buttons: 0 register, 1 booking requests, 2 add a chamber. */
public final class DoctorPanelClickListener implements View.OnClickListener {
    private static final Class<?>[] TARGETS = {DoctorRegisterActivity.class, DoctorRequestsActivity.class,
            ChamberFormActivity.class};
    public final DoctorPanelActivity activity;
    public final byte kind;

    public DoctorPanelClickListener(DoctorPanelActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, TARGETS[kind]));
    }
}
