// Stand-in for AppCompat's AppCompatDelegateImpl menu callbacks (package-private in the served library).
package unnamed;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

abstract class CompatDelegate {
    Window window;

    abstract void checkCloseActionMenu(MenuBuilder menu);
}
