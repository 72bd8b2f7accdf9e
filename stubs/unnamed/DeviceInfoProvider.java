// Stand-in for the Facebook SDK's anonymous app-device id lookup (SDK not served).
package unnamed;

import android.content.Context;

final class DeviceInfoProvider {
    static String from(Context context) {
        throw new UnsupportedOperationException();
    }
}
