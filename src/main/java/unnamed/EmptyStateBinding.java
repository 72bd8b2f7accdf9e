package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.util.Icon3dView;

/** View binding of layout view_empty_state (included with an id such as "empty" or "emptyState"). */
public final class EmptyStateBinding {
    public final LinearLayout root;
    public final Icon3dView icon;
    public final TextView text;
    public final MaterialButton retry;

    private EmptyStateBinding(LinearLayout root, Icon3dView icon, TextView text, MaterialButton retry) {
        this.root = root;
        this.icon = icon;
        this.text = text;
        this.retry = retry;
    }

    public static EmptyStateBinding bind(View view) {
        int id = R.id.emptyIcon;
        Icon3dView icon = ViewFinder.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.emptyText;
            TextView text = ViewFinder.findChildViewById(view, id);
            if (text != null) {
                id = R.id.emptyRetry;
                MaterialButton retry = ViewFinder.findChildViewById(view, id);
                if (retry != null) return new EmptyStateBinding((LinearLayout) view, icon, text, retry);
            }
        }
        ErrorLogger.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
