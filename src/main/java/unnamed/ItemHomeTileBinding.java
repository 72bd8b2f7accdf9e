package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallatec.smarthealthcare.util.Icon3dView;

/** Views of item_home_tile. */
public final class ItemHomeTileBinding {
    public final LinearLayout root;
    public final Icon3dView icon;
    public final TextView hint;
    public final TextView label;

    public ItemHomeTileBinding(LinearLayout root, Icon3dView icon, TextView hint, TextView label) {
        this.root = root;
        this.icon = icon;
        this.hint = hint;
        this.label = label;
    }
}
