package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;

/** View binding of layout item_info_row (see InfoRowFactory). */
public final class TimestampHolder {
    public final LinearLayout root;
    public final ImageView chevron;
    public final ImageView icon;
    public final MaterialSwitch toggle;
    public final TextView label;
    public final TextView subtitle;
    public final TextView value;

    public TimestampHolder(LinearLayout root, ImageView chevron, ImageView icon, MaterialSwitch toggle,
                           TextView label, TextView subtitle, TextView value) {
        this.root = root;
        this.chevron = chevron;
        this.icon = icon;
        this.toggle = toggle;
        this.label = label;
        this.subtitle = subtitle;
        this.value = value;
    }
}
