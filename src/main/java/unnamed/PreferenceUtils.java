/*
 * selectValue returns alternative when isEmptyKey holds and alternative is non-empty; otherwise
 * value, or alternative if value is empty.
 */
package unnamed;

import android.text.TextUtils;

public abstract class PreferenceUtils {
    public static boolean isEmptyKey() {
        return "".equals(NetworkConfig.currentLanguage());
    }

    public static String selectValue(String value, String alternative) {
        return !isEmptyKey() || TextUtils.isEmpty(alternative) ? TextUtils.isEmpty(value) ? alternative : value : alternative;
    }
}
