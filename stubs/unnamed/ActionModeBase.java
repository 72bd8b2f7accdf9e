// Stand-in for AppCompat's ActionMode as the copy extends it (title-optional flag as a field).
package unnamed;

import androidx.appcompat.view.ActionMode;

public abstract class ActionModeBase extends ActionMode {
    public boolean titleOptional;

    public abstract void setTitleOptional(boolean titleOptional);
}
