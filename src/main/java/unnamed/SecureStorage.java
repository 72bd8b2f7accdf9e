package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The session's secrets (access and refresh token), in the app's private preferences. */
public final class SecureStorage {
    private final SharedPreferences prefs;

    public SecureStorage(Context context) {
        prefs = context.getSharedPreferences("shc_secure", Context.MODE_PRIVATE);
    }

    public String read(String key) {
        return prefs.getString(key, null);
    }

    public void write(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
