// Stand-in for Play Core's internal logger (Play Core not served).
package unnamed;

import android.util.Log;

import java.util.Locale;

final class PlayLogger {
    final String tag;

    PlayLogger(String tag) {
        this.tag = tag;
    }

    static String format(String tag, String message, Object[] args) {
        return tag + " : " + String.format(Locale.US, message, args);
    }

    void info(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, message, args));
        }
    }
}
