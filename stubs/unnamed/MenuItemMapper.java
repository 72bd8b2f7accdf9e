// Stand-in for AppCompat's BaseMenuWrapper item mapping.
package unnamed;

import android.view.MenuItem;

public interface MenuItemMapper {
    MenuItem wrapItem(MenuItem item);
}
