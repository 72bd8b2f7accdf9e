// Stand-in for the Facebook SDK's InternalAppEventsLogger (SDK not served): logging is not available.
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class EventLogger {
    EventLogger(Context context, String appId) {
    }

    void logEvent(Bundle params, String name) {
        throw new UnsupportedOperationException();
    }

    void logSdkEvent(Bundle params, String name) {
        throw new UnsupportedOperationException();
    }

    void recordEvent(Bundle params, String name) {
        throw new UnsupportedOperationException();
    }
}
