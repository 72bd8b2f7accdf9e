package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

/** Search type menu (all / brand / generic): keeps the choice and searches again. */
public final class SearchTypeMenuListener implements PopupMenu.OnMenuItemClickListener {
    static final String[] TYPES = {"all", "brand", "generic"};
    public final SearchFragment fragment;

    public SearchTypeMenuListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        fragment.filterForm = TYPES[item.getItemId()];
        if (!fragment.currentQuery.isEmpty()) fragment.runSearch(1, fragment.currentQuery, false);
        return true;
    }
}
