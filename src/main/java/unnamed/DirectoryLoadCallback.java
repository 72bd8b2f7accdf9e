package unnamed;

import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.ui.health.DirectoryActivity;

/**
 * Callback for the directory list request: replaces the activity's list with
 * the fetched items, if any, then re-renders; on failure it shows the error
 * message in the container.
 */
public final class DirectoryLoadCallback extends ApiCallback {

    public final DirectoryActivity activity;

    public DirectoryLoadCallback(DirectoryActivity activity) {
        this.activity = activity;
    }

    @Override public void onError(String message, int code, ApiResponse raw) {
        DirectoryActivity a = activity;
        // Loading is cleared on both paths before the UI is updated.
        a.setHeartbeatVisible(false);
        a.showSnackbar(a.binding.content, message);
    }

    @Override public void onSuccess(Object raw, String message) {
        ListResult page = (ListResult) raw;
        DirectoryActivity a = activity;
        a.setHeartbeatVisible(false);
        // The list is cleared first, so a null page or null items leaves it empty instead of
        // holding stale entries.
        a.labTests.clear();
        if (page != null && page.items != null) a.labTests.addAll(page.items);
        // Re-renders even when the list ended up empty.
        a.renderList();
    }
}
