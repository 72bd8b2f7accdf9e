// Stand-in for Play services' GoogleApiManager (not served): j = connections by API key, n = its handler,
// b() = whether method telemetry may be recorded.
package unnamed;

import android.os.Handler;

import java.util.Map;

abstract class GoogleApiManager {
    Map j;
    Handler n;

    abstract boolean b();
}
