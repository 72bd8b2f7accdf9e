// Stand-in for Fragment's FragmentContainer under the copy's method names.
package unnamed;

import android.view.View;

public abstract class ViewProvider {
    public abstract View findViewById(int id);

    public abstract boolean hasContent();
}
