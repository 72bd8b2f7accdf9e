package unnamed;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.data.model.SearchHistoryItem;

import java.util.HashSet;
import java.util.Set;

/** Recent searches of the search tab: kind 0 shows them as chips (RoutedClickListener 23), kind 1 clears them. */
public final class HistoryCallback extends ApiCallback {
    public final SearchFragment presenter;
    public final byte kind;

    public HistoryCallback(SearchFragment presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data, String message) {
        SearchBinding binding = presenter.binding;
        if (binding == null) return;
        ChipGroup group = binding.chipsRecent;
        group.removeAllViews();
        if (kind == 0 && data != null) {
            Set<String> seen = new HashSet<>();
            for (SearchHistoryItem item : ((ListResult<SearchHistoryItem>) data).items) {
                String q = item.query == null ? "" : item.query.trim();
                if (q.isEmpty() || group.getChildCount() >= 10 || !seen.add(q.toLowerCase())) continue;
                Chip chip = new Chip(group.getContext());
                chip.setText(q);
                chip.setOnClickListener(new RoutedClickListener(this, q, (byte) 23));
                group.addView(chip);
            }
        }
        binding.recentSection.setVisibility(group.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onError(String message, int code, ApiResponse body) {
        if (kind == 1 && presenter.binding != null) presenter.showError(message);
    }
}
