/*
 * Adapts an action-expand listener so that it receives menu items converted through the mapper
 * instead of the raw platform items.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandListenerWrapper
        implements MenuItem.OnActionExpandListener {
    public final MenuItemMapper mapper;
    public final MenuItem.OnActionExpandListener listener;

    public MenuItemExpandListenerWrapper(MenuItemMapper mapper, MenuItem.OnActionExpandListener listener) {
        this.mapper = mapper;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        // The delegate's return value is passed back unchanged, so the delegate decides whether
        // collapse goes ahead.
        return listener.onMenuItemActionCollapse(mapper.wrapItem(item));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        return listener.onMenuItemActionExpand(mapper.wrapItem(item));
    }
}
