package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** Keyboard action of the search field: runs the full search. */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public EditorActionHandler(SearchFragment fragment, byte kind) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        fragment.submitSearch();
        return true;
    }
}
