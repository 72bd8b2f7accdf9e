// Stand-in for the Facebook SDK's MetadataViewObserver (SDK not served): watches one activity's layout for views
// that match the SDK's metadata rules; none are ever fetched here, so a pass finds nothing.
package unnamed;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

final class GlobalLayoutTracker implements ViewTreeObserver.OnGlobalLayoutListener {
    static final HashMap trackers = new HashMap();
    final AtomicBoolean registered = new AtomicBoolean();
    final WeakReference<Activity> activityReference;

    GlobalLayoutTracker(Activity activity) {
        activityReference = new WeakReference<>(activity);
    }

    void refresh() {
    }

    @Override
    public void onGlobalLayout() {
        refresh();
    }
}
