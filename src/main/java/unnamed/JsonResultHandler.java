/*
 * Passes a result payload to a callback, reporting an error by its message, or caching the JSON
 * under this handler's key and then reporting success.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonResultHandler implements EventHandler {
    public final JsonCallback listener;
    public final String cacheKey;

    public JsonResultHandler(JsonCallback listener, String cacheKey) {
        this.listener = listener;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void dispatch(Payload result) {
        String key = this.cacheKey;
        JSONObject json = result.json;
        ApiError error = result.error;
        JsonCallback listener = this.listener;
        // An error takes precedence even when JSON is also present, and nothing is cached in that
        // case.
        if (error != null) {
            listener.onError(error.message);
            return;
        }

        if (json != null) {
            CacheHolder.cache.put(key, json);
            listener.onSuccess(json);
            return;
        }

        // A payload with neither an error nor JSON is treated as an illegal state rather than
        // ignored.
        Assertions.throwIllegalState("Required value was null.");
    }
}
