package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.Medicine;
import com.jallatec.smarthealthcare.data.model.SearchResult;

import java.util.Collections;
import java.util.List;

/**
 * One page of search results: fills or extends the list, shows the count, and with nothing found offers to
 * submit the medicine (RoutedClickListener 22).
 */
public final class AddMedicineHolder extends ApiCallback {
    public final SearchFragment fragment;
    public final String query;
    public final int page;
    public final boolean exact;

    public AddMedicineHolder(SearchFragment fragment, String query, int page, boolean exact) {
        this.fragment = fragment;
        this.query = query;
        this.page = page;
        this.exact = exact;
    }

    @Override
    public void onSuccess(Object data, String message) {
        SearchFragment f = fragment;
        if (f.binding == null) return;
        SearchResult result = (SearchResult) data;
        List<Medicine> items = result == null || result.items == null ? Collections.emptyList() : result.items;
        f.searchActive = false;
        f.page = page;
        f.binding.progress.setVisibility(View.INVISIBLE);
        MedicinePresenterHolder adapter = f.resultsAdapter;
        if (page == 1) {
            adapter.submitItems(items);
        } else {
            adapter.items.addAll(items);
            adapter.notifyItemRangeInserted(adapter.items.size() - items.size(), items.size());
        }
        adapter.hasMore = result != null && result.hasMore;
        int total = result == null ? adapter.items.size() : result.total;
        f.binding.tvResultCount.setText(f.getResources().getQuantityString(R.plurals.search_result_count, total, total));
        f.binding.tvResultCount.setVisibility(View.VISIBLE);
        EmptyStateBinding empty = f.binding.empty;
        boolean none = adapter.items.isEmpty();
        empty.root.setVisibility(none ? View.VISIBLE : View.GONE);
        if (none) {
            empty.icon.setImageResource(R.drawable.ic_pill);
            empty.text.setText(f.getString(R.string.search_no_results, query));
            MaterialButton add = empty.retry;
            add.setText(R.string.add_medicine_title);
            add.setVisibility(View.VISIBLE);
            add.setOnClickListener(new RoutedClickListener(this, query, (byte) 22));
        }
    }

    @Override
    public void onError(String message, int code, ApiResponse body) {
        SearchFragment f = fragment;
        if (f.binding == null) return;
        f.searchActive = false;
        f.binding.progress.setVisibility(View.INVISIBLE);
        f.showError(message);
    }
}
