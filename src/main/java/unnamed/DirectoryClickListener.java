package unnamed;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.doctor.DoctorPanelActivity;
import com.jallatec.smarthealthcare.ui.health.DirectoryActivity;
import com.jallatec.smarthealthcare.ui.health.MyBookingsActivity;

/** Directory buttons: 0 specialty picker, 1 my bookings, 2 doctor panel, 3 show all doctors, 4 allow location. */
public final class DirectoryClickListener implements View.OnClickListener {
    public final DirectoryActivity activity;
    public final byte kind;

    public DirectoryClickListener(DirectoryActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        DirectoryActivity a = activity;
        switch (kind) {
            case 0: {
                // Item 0 is "all"; ClickHandler 2 maps item n to key n - 1.
                String[][] pairs = DoctorUtils.getStringPairs(a, R.array.doctor_specialties);
                String[] labels = new String[pairs[1].length + 1];
                labels[0] = a.getString(R.string.doc_all_specialties);
                System.arraycopy(pairs[1], 0, labels, 1, pairs[1].length);
                new MaterialAlertDialogBuilder(a).setTitle(R.string.doc_filter_specialty)
                        .setItems(labels, new ClickHandler(a, pairs, labels, (byte) 2)).show();
                break;
            }
            case 1:
                a.startActivity(new Intent(a, MyBookingsActivity.class));
                break;
            case 2:
                a.startActivity(new Intent(a, DoctorPanelActivity.class));
                break;
            case 3:
                a.diseaseId = null;
                a.specialty = null;
                a.specialtyField.setText(R.string.doc_all_specialties);
                a.specialtyField.setVisibility(View.VISIBLE);
                ((View) a.specialtyField.getParent().getParent()).setVisibility(View.VISIBLE);
                a.loadResults();
                break;
            default:
                a.resultLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }
}
