package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.ui.doctor.DoctorProfileActivity;

/** Chamber actions on a doctor's profile: 0 dial the serial phone, 1 directions in a maps app. */
public final class ChamberActionListener implements View.OnClickListener {
    public final DoctorProfileActivity activity;
    public final DoctorModels.Chamber chamber;
    public final byte kind;

    public ChamberActionListener(DoctorProfileActivity activity, DoctorModels.Chamber chamber, byte kind) {
        this.activity = activity;
        this.chamber = chamber;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        DoctorModels.Chamber c = chamber;
        if (kind == 0) {
            DoctorUtils.dialNumber(activity, c.phone);
            return;
        }
        // The chamber's place when it is set, else its address.
        String query = c.latitude != null && c.longitude != null ? c.latitude + "," + c.longitude
                : c.name + ", " + c.address + (TextUtils.isEmpty(c.district) ? "" : ", " + c.district);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query))));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.google.com/maps/search/?api=1&query=" + Uri.encode(query))));
        }
    }
}
