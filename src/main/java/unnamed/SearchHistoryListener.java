/*
 * Callback for a search history item being clicked or removed.
 */
package unnamed;

import com.jallatec.smarthealthcare.data.model.SearchHistoryItem;

public interface SearchHistoryListener {
    void onHistoryItemClicked(SearchHistoryItem item);
    void onHistoryItemRemoved(SearchHistoryItem item);
}
