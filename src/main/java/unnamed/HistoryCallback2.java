package unnamed;

import android.view.View;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.data.model.SearchHistoryItem;
import com.jallatec.smarthealthcare.ui.history.SearchHistoryActivity;

/** Search history screen: kind 0 lists the searches, kind 2 reloads after they were cleared. */
public final class HistoryCallback2 extends ApiCallback {
    public final SearchHistoryActivity activity;
    public final byte kind;

    public HistoryCallback2(SearchHistoryActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data, String message) {
        SearchHistoryActivity a = activity;
        if (kind == 2) {
            a.showToast(R.string.search_history_cleared);
            a.loadHistory();
            return;
        }
        a.swipe.setRefreshing(false);
        a.list.removeAllViews();
        for (SearchHistoryItem item : ((ListResult<SearchHistoryItem>) data).items) {
            String type = "all".equals(item.searchType) || item.searchType == null ? "" : " · " + item.searchType;
            ViewFactory.addItemRow(a.list, R.drawable.ic_history, item.query,
                    a.getResources().getQuantityString(R.plurals.search_result_count, item.resultsCount, item.resultsCount) + type,
                    DateFormatter.formatRelative(item.createdAt), null);
        }
        boolean none = a.list.getChildCount() == 0;
        a.empty.setVisibility(none ? View.VISIBLE : View.GONE);
        a.clearButton.setEnabled(!none);
    }

    @Override
    public void onError(String message, int code, ApiResponse body) {
        activity.swipe.setRefreshing(false);
        activity.showSnackbar(activity.list, message);
    }
}
