// Stand-in for the Facebook SDK's FacebookSdk settings (SDK not served, so never initialized here).
package unnamed;

import android.content.Context;

final class AppConfig2 {
    static Context getContext() {
        throw new UnsupportedOperationException();
    }
}
