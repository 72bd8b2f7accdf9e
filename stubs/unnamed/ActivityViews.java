// Stand-in for the Facebook SDK's AppEventUtility.getRootView (SDK not served).
package unnamed;

import android.app.Activity;
import android.view.View;

final class ActivityViews {
    static View getRootView(Activity activity) {
        return activity == null || activity.getWindow() == null ? null : activity.getWindow().getDecorView().getRootView();
    }
}
