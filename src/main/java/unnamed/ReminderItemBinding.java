package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;

/** View binding of layout item_reminder (one row of the Reminders tab). */
public final class ReminderItemBinding {
    public final LinearLayout root;
    public final ImageView ivImage;
    public final MaterialSwitch switchActive;
    public final LinearLayout timesContainer;
    public final TextView tvBadge;
    public final TextView tvDosage;
    public final TextView tvMedicine;

    public ReminderItemBinding(LinearLayout root, ImageView ivImage, MaterialSwitch switchActive,
                               LinearLayout timesContainer, TextView tvBadge, TextView tvDosage, TextView tvMedicine) {
        this.root = root;
        this.ivImage = ivImage;
        this.switchActive = switchActive;
        this.timesContainer = timesContainer;
        this.tvBadge = tvBadge;
        this.tvDosage = tvDosage;
        this.tvMedicine = tvMedicine;
    }
}
