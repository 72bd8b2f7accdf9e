// Stand-in for Material's BaseTransientBottomBar with its view as a field (protected there).
package unnamed;

import android.view.View;

public abstract class TransientBar {
    public View view;
}
