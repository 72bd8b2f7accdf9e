/*
 * Plain RecyclerView holder that only keeps the given item view.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderItem extends RecyclerView.ViewHolder {

    public ViewHolderItem(View view) {
        super(view);
    }
}
