package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallatec.smarthealthcare.util.Icon3dView;

/** View binding of layout item_row_card. */
public final class ItemRowCardBinding {
    public final LinearLayout root;
    public final ImageView ivChevron;
    public final Icon3dView ivIcon;
    public final TextView tvBadge;
    public final TextView tvSub;
    public final TextView tvTitle;
    public final TextView tvTrailing;

    public ItemRowCardBinding(LinearLayout root, ImageView ivChevron, Icon3dView ivIcon, TextView tvBadge,
                              TextView tvSub, TextView tvTitle, TextView tvTrailing) {
        this.root = root;
        this.ivChevron = ivChevron;
        this.ivIcon = ivIcon;
        this.tvBadge = tvBadge;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
        this.tvTrailing = tvTrailing;
    }
}
