package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Search as you type: each change restarts a short delay, then a suggest search runs (TaskRunnable 28). */
public final class TextChangeWatcher extends ActivityHolder implements TextWatcher {
    public TextChangeWatcher(SearchFragment fragment, byte kind) {
        super(fragment);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SearchFragment f = (SearchFragment) activity;
        if (f.binding == null) return;
        if (f.searchRunnable != null) f.handler.removeCallbacks(f.searchRunnable);
        String q = s.toString().trim();
        if (q.isEmpty()) {
            if (!f.currentQuery.isEmpty()) f.loadIdleState();
            return;
        }
        f.searchRunnable = new TaskRunnable(this, q, (byte) 28);
        f.handler.postDelayed(f.searchRunnable, 350);
    }
}
