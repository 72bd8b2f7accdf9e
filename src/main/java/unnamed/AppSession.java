package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallatec.smarthealthcare.data.model.Tokens;
import com.jallatec.smarthealthcare.data.model.User;

/**
 * The signed-in session: the tokens (in SecureStorage, loaded on first use) and the user (kept as JSON).
 * Callers read the tokens under the session's lock.
 */
public final class AppSession {
    public static AppSession instance;

    public final SecureStorage storage;
    public boolean tokensLoaded;
    public String authToken;
    public String refreshToken;

    private final SharedPreferences prefs;
    private User user;

    public AppSession(Context context) {
        storage = new SecureStorage(context);
        prefs = context.getSharedPreferences("shc_session", Context.MODE_PRIVATE);
    }

    public static synchronized AppSession init(Context context) {
        if (instance == null) instance = new AppSession(context.getApplicationContext());
        return instance;
    }

    public synchronized User getUser() {
        if (user == null) {
            String json = prefs.getString("user", null);
            if (json != null) user = NetworkConfig.gson.fromJson(json, User.class);
        }
        return user;
    }

    public synchronized void saveUser(User user) {
        this.user = user;
        prefs.edit().putString("user", NetworkConfig.gson.toJson(user)).apply();
    }

    public synchronized void saveTokens(Tokens tokens) {
        authToken = tokens.accessToken;
        if (tokens.refreshToken != null) refreshToken = tokens.refreshToken;
        tokensLoaded = true;
        storage.write("access_token", authToken);
        storage.write("refresh_token", refreshToken);
    }

    public synchronized String accessToken() {
        loadTokens();
        return authToken;
    }

    /** Signed in when a refresh token is kept. */
    public synchronized boolean isSignedIn() {
        loadTokens();
        return refreshToken != null;
    }

    public synchronized void clear() {
        storage.clear();
        prefs.edit().clear().apply();
        user = null;
        authToken = null;
        refreshToken = null;
        tokensLoaded = true;
    }

    private void loadTokens() {
        if (!tokensLoaded) {
            authToken = storage.read("access_token");
            refreshToken = storage.read("refresh_token");
            tokensLoaded = true;
        }
    }
}
