/*
 * Loads key-to-set mappings from remote settings into the static keyValueSets map, shared through
 * the single INSTANCE. load reads the settings for the value that AppConfig2.getAppId returns,
 * then rebuilds the map from the sets array, where each entry needs both a key and a value array.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteConfigLoader {
    public static final RemoteConfigLoader INSTANCE;
    public static HashMap keyValueSets;
    public static boolean initialized;

    static {
        INSTANCE = new RemoteConfigLoader();
        keyValueSets = new HashMap<>();
    }

    public final void load() {
        // Loading is skipped when CrashGuard lists this loader as disabled, and any throwable from
        // it goes to CrashGuard.handleError.
        if (!CrashGuard.disabledClasses.contains(this)) {
            try {
                String configJson = AppConfig2.getAppId();
                RemoteConfig config = ConfigReader.loadSettings(configJson, false);

                if (config != null) {
                    try {
                        // The map is replaced before parsing, so an exception part way through
                        // leaves only the sets read before it, while a null config keeps the
                        // previous map.
                        keyValueSets = new HashMap<>();
                        JSONArray sets = config.sets;
                        if (sets != null && sets.length() != 0) {
                            int index = 0;
                            for (int length = sets.length(); index < length; ++index) {
                                JSONObject entry = sets.getJSONObject(index);
                                boolean hasKey = entry.has("key");
                                boolean hasValue = entry.has("value");
                                if (hasKey && hasValue) {
                                    String key = entry.getString("key");
                                    // getJSONArray throws when the value is not an array, and that
                                    // ends the loop through the catch below.
                                    JSONArray values = entry.getJSONArray("value");
                                    if (key != null) {
                                        HashSet valueSet = JsonSets.parseSet(values);
                                        // An entry whose value JsonSets.parseSet turns into null
                                        // is left out.
                                        if (valueSet != null) {
                                            keyValueSets.put(key, valueSet);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // malformed entries are ignored
                    }
                }
            } catch (Throwable e) {
                CrashGuard.handleError(e, this);
            }
        }
    }
}
