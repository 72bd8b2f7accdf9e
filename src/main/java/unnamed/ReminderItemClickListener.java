/*
 * Handles list selections in ReminderSetupActivity. Kind 0 picks a duration option; any other kind
 * picks a medicine and copies its id, image URL and display text onto the activity.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.jallatec.smarthealthcare.data.model.Medicine;
import com.jallatec.smarthealthcare.ui.reminder.ReminderSetupActivity;

final public class ReminderItemClickListener implements AdapterView.OnItemClickListener {
    public final byte kind;
    public final ReminderSetupActivity activity;


    public ReminderItemClickListener(ReminderSetupActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int mode, long id) {
        switch (this.kind) {
            case 0:
                this.activity.durationDays = this.activity.options.get(mode);
                return;
            default:
                var medicineSelected = this.activity.medicines;
                // Positions past the end of the medicines list are ignored. A chosen medicine is
                // shown as its brand, a space and its strength, so brand X with 500 mg reads X 500
                // mg, or just X when strength is null.
                if (mode < medicineSelected.size()) {
                    Medicine medicine = medicineSelected.get(mode);
                    this.activity.medicineId = medicine.id;
                    this.activity.medicineImageUrl = medicine.imageUrl;

                    final var medicineDescription = medicine.brandName + (medicine.strength != null ? " " + medicine.strength : "");
                    this.activity.setSelectedMedicine(medicineDescription, PreferenceUtils.selectValue(medicine.genericName, medicine.genericNameBn));
                }
        }
    }
}
