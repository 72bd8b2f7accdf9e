package unnamed;

import android.view.View;

public final class ViewHolderItem extends BaseViewHolder {

    public ViewHolderItem(View view) {
        super(view);
    }
}
