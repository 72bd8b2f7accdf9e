/*
 * Keeps a process-wide set of allowed Bundle keys and strips every other key from bundles given to
 * filterBundle, which then writes a marker entry that isFlagged recognises. loadAllowedKeys fills
 * allowedKeys from the remote settings' parameter list, and falls back to the lazily built default
 * set when that list is absent, empty or unreadable. Filtering does nothing until enabled is true
 * and allowedKeys is non-null, so loadAllowedKeys has to run first. Each method returns quietly
 * once CrashGuard's disabled set contains the class or this instance, and it hands any throwable
 * to CrashGuard instead of propagating it.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ApiAllowlist {

    public static final ApiAllowlist instance;
    /**
     * While false, filterBundle leaves every bundle untouched.
     */
    public static boolean enabled;
    /**
     * Null until loadAllowedKeys assigns it, and it can stay null when both the remote list and
     * the fallback fail.
     */
    public static HashSet allowedKeys;

    static {
        instance = new ApiAllowlist();
        // The default key set is built on the first getValue call in loadAllowedKeys, not at class
        // load.
        fallbackKeys = LazyKt.lazy(DefaultKeysProvider.INSTANCE);
    }

    public static final Lazy fallbackKeys;

    public static final void filterBundle(Bundle gate) {
        if (CrashGuard.disabledClasses.contains(ApiAllowlist.class)) {
            return;
        }
        try {
            if (!enabled) {
                return;
            }
            if (gate == null) {
                return;
            }
            if (gate.isEmpty() || allowedKeys == null) {
                return;
            }
            // Keys are gathered first and removed afterwards, because removing while iterating
            // keySet would change the collection being walked; e.g. {a, b} with allowed {a}
            // collects [b], then removes it.
            ArrayList removedKeys = new ArrayList();
            for (String string : gate.keySet()) {
                HashSet hashSet = allowedKeys;
                if (hashSet.contains(string)) continue;
                removedKeys.add(string);
            }
            int size = removedKeys.size();
            int i = 0;
            while (i < size) {
                Object key = removedKeys.get(i);
                i++;
                gate.remove((String) key);
            }
            // The marker goes in even when nothing was removed, so any bundle that reached this
            // point answers true in isFlagged.
            gate.putString("", "1");
        } catch (Throwable throwable) {
            CrashGuard.handleError(throwable, ApiAllowlist.class);
        }
    }

    public final void loadAllowedKeys() {
        Set crashed = CrashGuard.disabledClasses;
        if (crashed.contains(this)) {
            return;
        }
        try {
            String string = AppConfig2.getAppId();
            RemoteConfig remoteConfig = ConfigReader.loadSettings(string, false);
            if (remoteConfig == null) {
                return;
            }
            JSONArray params = remoteConfig.paramAllowlist;
            // The disabled set is checked again before parsing; if this instance is listed by now,
            // keys stays null, the fallback is skipped too and allowedKeys ends up null.
            boolean contains = crashed.contains(this);
            HashSet fallback = null;
            HashSet keys;
            if (!contains && params != null) {
                try {
                    // An empty array counts as a missing one and leads to the fallback set; e.g.
                    // [] yields the defaults while ["x"] yields {x}.
                    if (params.length() != 0) {
                        keys = new HashSet();
                        int n = params.length();
                        int n2 = 0;
                        while (n2 < n) {
                            String key = params.getString(n2);
                            keys.add(key);
                            ++n2;
                        }
                    } else {
                        keys = null;
                    }
                } catch (Throwable throwable) {
                    // An unreadable entry throws away the partial set and drops to the fallback,
                    // so half a list is never kept.
                    CrashGuard.handleError(throwable, this);
                    keys = null;
                }
            } else {
                keys = null;
            }
            if (keys == null) {
                if (!CrashGuard.disabledClasses.contains(this)) {
                    try {
                        fallback = (HashSet) fallbackKeys.getValue();
                    } catch (Throwable throwable) {
                        CrashGuard.handleError(throwable, this);
                    }
                }
                keys = fallback;
            }
            // Replaces any earlier set, with null when both sources failed.
            allowedKeys = keys;
        } catch (Throwable throwable) {
            CrashGuard.handleError(throwable, this);
            return;
        }
    }

    public final boolean isFlagged(Bundle bundle) {
        if (CrashGuard.disabledClasses.contains(this)) {
            return false;
        }
        if (bundle == null) {
            return false;
        }
        try {
            // True only when the marker entry holds the String "1"; areEqual compares with equals,
            // so a stored Integer 1 does not count.
            return bundle.containsKey("") && Intrinsics.areEqual(bundle.get(""), "1");
        } catch (Throwable throwable) {
            CrashGuard.handleError(throwable, this);
        }
        return false;
    }
}
