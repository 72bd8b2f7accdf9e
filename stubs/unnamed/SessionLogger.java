// Stand-in for the Facebook SDK's SessionLogger (SDK not served): app activation events cannot be logged here.
package unnamed;

import android.content.Context;

final class SessionLogger {
    static void logActivateApp(Context context, String activityName, String appId) {
        throw new UnsupportedOperationException();
    }

    static void logDeactivateApp(String activityName, UsageRecord session, String appId) {
        throw new UnsupportedOperationException();
    }
}
