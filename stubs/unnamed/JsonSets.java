// Stand-in for the Facebook SDK's Utility helpers (SDK not served).
package unnamed;

import android.os.Parcel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

final class JsonSets {
    static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    static ArrayList<String> toList(JSONArray array) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.getString(i));
        return list;
    }

    static HashSet<String> parseSet(JSONArray array) throws JSONException {
        return new HashSet<>(toList(array));
    }

    static HashMap<String, String> toStringMap(JSONObject object) {
        HashMap<String, String> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, object.optString(key));
        }
        return map;
    }

    static HashMap<String, String> readMap(Parcel in) {
        int size = in.readInt();
        if (size < 0) return null;
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < size; i++) map.put(in.readString(), in.readString());
        return map;
    }
}
