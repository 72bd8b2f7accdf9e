package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Loads the next page of results when the list is scrolled near its end. */
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final SearchFragment fragment;
    public final LinearLayoutManager layoutManager;

    public PaginationScrollListener(SearchFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        SearchFragment f = fragment;
        if (dy <= 0 || f.searchActive || !f.resultsAdapter.hasMore || f.currentQuery.isEmpty()) return;
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 4) {
            f.runSearch(f.page + 1, f.currentQuery, f.exactMatch);
        }
    }
}
