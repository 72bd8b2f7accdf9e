/*
 * Click handler for the SOS screen whose action byte picks what a button does. The actions are:
 * dial the fixed number, open a nearby-hospital or nearby-pharmacy map, or open the emergency
 * disease category. Any other value shows a dialog for adding an emergency contact.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.disease.DiseasesActivity;
import com.jallatec.smarthealthcare.ui.health.SosActivity;

public final class SosClickListener implements View.OnClickListener {
    public final byte action;
    public final SosActivity activity;

    public SosClickListener(SosActivity activity, byte b) {
        this.action = b;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = 8193;
        byte action = this.action;
        SosActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.dialNumber("999");
                return;
            case 1:
                activity.openNearbyMap("hospital");
                return;
            case 2:
                activity.openNearbyMap("pharmacy");
                return;
            case 3:
                // DiseasesActivity receives the category through the "category" extra.
                activity.startActivity(new Intent(activity, DiseasesActivity.class).putExtra("category", "emergency"));
                return;
            default:
                LinearLayout layout = new LinearLayout(activity);
                layout.setOrientation(LinearLayout.VERTICAL);
                int padding = DimensUtils.dpToPx(activity, 20);
                // 20 dp of side padding and 8 dp of top padding frame the two fields inside the
                // dialog.
                layout.setPadding(padding, DimensUtils.dpToPx(activity, 8), padding, 0);
                // The numeric arguments are handed to ViewFactory.addInputField unchanged; the
                // name field takes i, which is set at the top of the method.
                TextInputEditText name = ViewFactory.addInputField(layout, activity.getString(R.string.field_full_name), i, 60, 4);
                TextInputEditText phone = ViewFactory.addInputField(layout, activity.getString(R.string.field_phone), 3, 20, 10);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setTitle(R.string.sos_add_contact);
                builder.setView(layout);
                // ClickHandler gets both field references, so it can read what was typed when Save
                // is pressed.
                builder.setPositiveButton(R.string.save, new ClickHandler(activity, name, phone, (byte) 8));
                // A null listener lets Cancel simply dismiss the dialog.
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.show();
                return;
        }
    }
}
