/*
 * Holds remote-configured deprecation rules and drops events whose name is marked deprecated.
 * loadDeprecatedEvents parses a JSON object from the settings in which each key is an event name:
 * an entry with is_deprecated_event set to true adds that name to deprecatedEvents, and any other
 * entry becomes a DeprecatedParam that carries its deprecated_param list. filterDeprecatedEvents
 * removes matching events from the caller's list in place, and only while filterEnabled is set.
 * Both methods stop early once CrashGuard's disabled set contains the class or the instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeprecatedEventManager {

    public static final DeprecatedEventManager instance;

    /**
     * Cleared and rebuilt by each load whose JSON text parses.
     */
    public static final ArrayList deprecatedParams;
    public static boolean filterEnabled;
    public static final HashSet deprecatedEvents;

    static {
        instance = new DeprecatedEventManager();
        deprecatedParams = new ArrayList();
        deprecatedEvents = new HashSet();
    }

    public static final void filterDeprecatedEvents(ArrayList events) {
        if (CrashGuard.disabledClasses.contains(DeprecatedEventManager.class)) {
            return;
        }
        try {
            if (!filterEnabled) {
                return;
            }
            // The iterator's own remove lets entries be dropped during the walk; e.g. [a, old, b]
            // with old deprecated becomes [a, b].
            Iterator iterator = events.iterator();
            while (iterator.hasNext()) {
                Event event = (Event)iterator.next();
                if (deprecatedEvents.contains(event.name)) {
                    iterator.remove();
                }
            }
        } catch (Throwable throwable) {
            CrashGuard.handleError(throwable, DeprecatedEventManager.class);
        }
    }

    public final synchronized void loadDeprecatedEvents() {
        RemoteConfig remoteConfig;
        JSONObject jSONObject;
        String string;
        if (CrashGuard.disabledClasses.contains(this)) {
            return;
        }
        try {
            remoteConfig = ConfigReader.loadSettings(AppConfig2.getAppId(), false);
            if (remoteConfig == null) {
                return;
            }
            string = remoteConfig.deprecatedEventsJson;
            if (string != null) {
                int n = string.length();
                if (n > 0) {
                    // Parsing comes before the clear, so text that fails to parse leaves the
                    // previous parameter rules in place.
                    jSONObject = new JSONObject(string);
                    deprecatedParams.clear();
                    Iterator<String> iterator = jSONObject.keys();
                    while (iterator.hasNext()) {
                        string = iterator.next();
                        // getJSONObject throws a JSONException when a value is not an object; that
                        // ends the loop in the Exception handler below and keeps the entries
                        // already processed.
                        JSONObject eventConfig = jSONObject.getJSONObject(string);
                        if (eventConfig == null) continue;
                        // A deprecated event gets no param entry, even when it also lists
                        // deprecated_param.
                        if (eventConfig.optBoolean("is_deprecated_event", false)) {
                            deprecatedEvents.add(string);
                            continue;
                        }
                        JSONArray params = eventConfig.optJSONArray("deprecated_param");
                        ArrayList arrayList = new ArrayList();
                        DeprecatedParam deprecatedParam = new DeprecatedParam();
                        deprecatedParam.eventName = string;
                        deprecatedParam.params = arrayList;
                        // Without a deprecated_param array the entry is still added, with an empty
                        // list.
                        if (params != null) {
                            deprecatedParam.params = JsonSets.toList(params);
                        }
                        deprecatedParams.add(deprecatedParam);
                    }
                }
            }
        } catch (Exception exception) {
            // a malformed configuration is ignored
        } catch (Throwable throwable) {
            // Throwables that are not Exceptions, such as errors, are reported to CrashGuard.
            CrashGuard.handleError(throwable, this);
            return;
        }
        return;
    }
}
