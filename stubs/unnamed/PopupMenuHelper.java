// Stand-in for AppCompat's ActionMenuPresenter as the copies reach into it (its fields are protected there).
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

class PopupMenuHelper {
    MenuPresenter.Callback presenterCallback;
    MenuBuilder menu;
}
