/*
 * API callback for a history fragment whose mode byte picks one of two lists. Mode 0 loads items
 * into the missed adapter and toggles an empty-state panel. Any other mode loads items into the
 * recent adapter and reports an empty list as an error message.
 */
package unnamed;

import android.view.View;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.ListResult;

public final class HistoryCallback3 extends ApiCallback {
    public final byte mode;
    public final HistoryFragment owner;

    public HistoryCallback3(HistoryFragment owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onError(String msg, int code, ApiResponse resp) {
        // Mode 0 ignores errors; every other mode shows them through the fragment.
        switch (this.mode) {
            case 0:
                break;
            default:
                this.owner.showError(msg);
                break;
        }
    }

    @Override
    public final void onSuccess(Object payload, String msg) {
        byte mode = this.mode;
        HistoryFragment owner = this.owner;
        switch (mode) {
            case 0:
                ListResult listResult = (ListResult) payload;
                // isAdded keeps the code from touching bindings or resources after the fragment is
                // detached; a null payload changes nothing.
                if (owner.isAdded() && listResult != null) {
                    owner.missedAdapter.setItems(listResult.items);
                    // Emptiness is read from the adapter after setItems, so it counts what the
                    // adapter now holds; the text and icon are set even when the panel is hidden.
                    boolean isEmpty = owner.missedAdapter.items.size() == 0;
                    owner.binding.emptyState.root.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                    owner.binding.emptyState.text.setText(R.string.history_empty_doses);
                    owner.binding.emptyState.icon.setImageResource(R.drawable.ic_history);
                    return;
                }
                return;
            default:
                ListResult listResult2 = (ListResult) payload;
                if (owner.isAdded() && listResult2 != null) {
                    owner.recentAdapter.setItems(listResult2.items);
                    if (owner.recentAdapter.items.size() == 0) {
                        HistoryFragment historyFragment = owner;
                        historyFragment.showError(owner.getString(R.string.no_missed));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
