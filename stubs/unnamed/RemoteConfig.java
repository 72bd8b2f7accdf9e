// Stand-in for the Facebook SDK's FetchedAppSettings (SDK not served).
package unnamed;

import org.json.JSONArray;

final class RemoteConfig {
    JSONArray paramAllowlist, sets;
    String deprecatedEventsJson, restrictiveParams;
    int sessionTimeoutSeconds;
}
