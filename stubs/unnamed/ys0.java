// Stand-in for WorkManager's Logger (restricted in the served library): debug lines go to logcat.
package unnamed;

import android.util.Log;

final class ys0 {
    static ys0 d() {
        return new ys0();
    }

    void a(String tag, String message) {
        Log.d(tag, message);
    }
}
