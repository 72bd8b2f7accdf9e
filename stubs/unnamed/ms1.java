// Stand-in for datatransport's TransportRuntime (R8 name); datatransport is not in this build.
package unnamed;

import android.content.Context;

final class ms1 {
    static void b(Context context) {
        throw new UnsupportedOperationException("datatransport is not in this build");
    }

    static ms1 a() {
        throw new UnsupportedOperationException("datatransport is not in this build");
    }

    hz0 c(Object destination) {
        throw new UnsupportedOperationException("datatransport is not in this build");
    }
}
