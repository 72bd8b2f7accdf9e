// Stand-in for AppCompat's action-mode callback wrapper (the app's ActionMode.Callback is its listener).
package unnamed;

public abstract class ActionModeCallback {
    public Object listener;

    public abstract void onDestroyActionMode(ActionModeBase mode);

    public abstract boolean onPrepareActionMode(ActionModeBase mode, MenuModel menu);
}
