// Stand-in for the Facebook SDK's AttributionIdentifiers lookup (SDK not served).
package unnamed;

import android.content.Context;

final class ConfigFactory {
    static ConfigClient create(Context context) {
        throw new UnsupportedOperationException();
    }
}
