// Stand-in for AppCompat's MenuBuilder.Callback with the copy's menu type.
package unnamed;

import android.view.MenuItem;

public interface MenuPresenterCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
