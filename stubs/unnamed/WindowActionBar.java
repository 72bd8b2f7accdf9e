// Stand-in for AppCompat's WindowDecorActionBar, whose action-mode state is package-private.
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

public abstract class WindowActionBar {
    public Context context;
    public ActionModeBase actionMode, pendingMode;
    public ActionModeCallback pendingCallback;
    public boolean deferred, hideOnContentScroll;
    public ActionBarContextView contextView;
    public ActionBarOverlayLayout overlayLayout;

    public abstract void setMenuVisibility(boolean visible);
}
