package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.jallatec.smarthealthcare.ui.health.DirectoryActivity;

/** Runs an action after each change of a search field's text (kind 0: re-filters the directory list). */
public final class SearchTextWatcher implements TextWatcher {
    public final Runnable action;

    public SearchTextWatcher(DirectoryActivity activity, byte kind) {
        this(activity::renderList);
    }

    public SearchTextWatcher(Runnable action) {
        this.action = action;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        action.run();
    }
}
