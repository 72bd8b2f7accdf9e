package unnamed;

import android.os.Build;

import java.util.HashMap;

/** The fields every sign-in request starts with: this device, as the server lists it among the sessions. */
public final class SessionStarter {
    public static HashMap<String, Object> createParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("platform", "android");
        params.put("device_name", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("app_version", "6.0");
        return params;
    }
}
