package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.jallatec.smarthealthcare.ui.health.DirectoryActivity;

/** Re-filters the directory list as the search text changes. */
public final class SearchTextWatcher implements TextWatcher {
    public final DirectoryActivity activity;

    public SearchTextWatcher(DirectoryActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.renderList();
    }
}
