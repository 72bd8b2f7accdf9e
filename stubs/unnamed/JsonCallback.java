// Stand-in for the Facebook SDK's GraphMeRequestWithCacheCallback (SDK not served).
package unnamed;

import org.json.JSONObject;

interface JsonCallback {
    void onSuccess(JSONObject user);

    void onError(String message);
}
