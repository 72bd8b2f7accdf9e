// Stand-in for AppCompat's ShowableListMenu with the copy's list type.
package unnamed;

public interface PopupController {
    boolean isShowing();

    PopupListView getListView();

    void dismiss();
}
