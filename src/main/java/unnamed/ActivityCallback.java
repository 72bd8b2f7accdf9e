package unnamed;

import android.app.Activity;

/**
 * Callback that receives the hosting activity.
 */
public interface ActivityCallback {
    /**
     * Implementations receive the hosting activity as the only argument.
     */
    void onActivityReady(Activity activity);
}
