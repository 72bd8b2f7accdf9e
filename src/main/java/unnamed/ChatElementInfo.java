/*
 * Parses one JSON object into an immutable description of a chat UI element: a required class name
 * plus an optional index, flags, text fields and a match bitmask.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

public final class ChatElementInfo {
    public final String className;
    public final int flags;
    public final int index;
    public final String tag;
    public final String text;
    public final String description;
    public final String hint;
    public final int matchBitmask;

    public ChatElementInfo(JSONObject info) throws JSONException {
        // getString throws JSONException when class_name is absent, so this key is required and
        // the constructor fails without it.
        String className = info.getString("class_name");
        Objects.requireNonNull(className);
        this.className = className;
        // A missing index becomes -1 rather than optInt's usual 0.
        this.index = info.optInt("index", -1);
        this.flags = info.optInt("");
        // optString gives an empty string for an absent key instead of failing.
        String tag = info.optString("tag");
        Objects.requireNonNull(tag);
        this.tag = tag;
        String text = info.optString("text");
        Objects.requireNonNull(text);
        this.text = text;
        String description = info.optString("description");
        Objects.requireNonNull(description);
        this.description = description;
        String hint = info.optString("hint");
        Objects.requireNonNull(hint);
        this.hint = hint;
        // A missing or non-numeric match_bitmask yields 0 through optInt's default.
        this.matchBitmask = info.optInt("match_bitmask");
    }
}
