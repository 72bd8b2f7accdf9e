// Stand-in for the Facebook SDK's on-device model (SDK not served): building one is not available.
package unnamed;

import java.util.HashMap;
import java.util.Map;

final class ay0 {
    static final Map<String, String> m = new HashMap<>();

    ay0(Map<String, xt0> weights) {
        throw new UnsupportedOperationException();
    }
}
