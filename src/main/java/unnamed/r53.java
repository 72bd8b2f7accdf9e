/*
 * Abstract base offering c, a view lookup by id, and d, a boolean query.
 */
package unnamed;

import android.view.View;

public abstract class r53 {
    public abstract View c(int viewId);

    public abstract boolean d();
}
