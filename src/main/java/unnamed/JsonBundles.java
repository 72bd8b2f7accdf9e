/*
 * Converts a JSONObject into an Android Bundle, recursing into nested objects. Each value's exact
 * runtime class is looked up in typeHandlers, and the TypeTag kind decides which put method stores
 * it. JSON nulls are skipped. Arrays are kept only when every element is a string. A value of any
 * other class makes the whole conversion return null.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonBundles {

    /**
     * The lookup uses obj.getClass(), so only these exact classes match and subclasses fall
     * through to the unsupported path.
     */
    public static final HashMap<Class<?>, TypeTag> typeHandlers;

    static {
        typeHandlers = new HashMap<>();

        typeHandlers.put(Boolean.class, new TypeTag((byte) 0));
        typeHandlers.put(Integer.class, new TypeTag((byte) 1));
        typeHandlers.put(Long.class, new TypeTag((byte) 2));
        typeHandlers.put(Double.class, new TypeTag((byte) 3));
        typeHandlers.put(String.class, new TypeTag((byte) 4));
        typeHandlers.put(String[].class, new TypeTag((byte) 5));
        typeHandlers.put(JSONArray.class, new TypeTag((byte) 6));
    }

    public static final Bundle toBundle(JSONObject jsObject) throws JSONException {

        Bundle resultBundle = new Bundle();

        Iterator<String> keys = jsObject.keys();

        nextKey:
        while (keys.hasNext()) {
            String keyString = keys.next();
            Object obj = jsObject.get(keyString);
            // Keys holding JSON null are left out of the bundle instead of being stored as null.
            if (obj == JSONObject.NULL) {
                continue;
            }
            if (obj instanceof JSONObject) {
                // A nested object that contains an unsupported value comes back null and is stored
                // here as a null bundle, while the outer conversion carries on.
                resultBundle.putBundle(keyString, toBundle((JSONObject) obj));
                continue;
            }
            TypeTag typeTag = typeHandlers.get(obj.getClass());
            if (typeTag != null) {
                switch (typeTag.kind) {
                    case 0:
                        resultBundle.putBoolean(keyString, (Boolean) obj);
                        continue;
                    case 1:
                        resultBundle.putInt(keyString, (Integer) obj);
                        continue;
                    case 2:
                        resultBundle.putLong(keyString, (Long) obj);
                        continue;
                    case 3:
                        resultBundle.putDouble(keyString, (Double) obj);
                        continue;
                    case 4:
                        resultBundle.putString(keyString, (String) obj);
                        continue;
                    case 5:
                        // String[] is registered in the map but rejected with an exception instead
                        // of being stored.
                        throw new IllegalArgumentException("Unexpected type from JSON");
                    default: { // JSONArray
                        JSONArray jsonArray = (JSONArray) obj;

                        ArrayList<String> list = new ArrayList<>();

                        // An empty array is still stored, as an empty list.
                        if (jsonArray.length() == 0) {
                            resultBundle.putStringArrayList(keyString, list);
                            continue;
                        }

                        int jsonLen = jsonArray.length();
                        for (int i = 0; i < jsonLen; i++) {
                            Object objInArray = jsonArray.get(i);
                            if (objInArray instanceof String)
                                list.add((String) objInArray);
                            else {
                                TypeErrors.reportType(objInArray.getClass(), "Unexpected type in an array: ");
                                // A non-string element makes the converter report the type and
                                // drop only this key, then move on to the next key.
                                continue nextKey;
                            }
                        }

                        resultBundle.putStringArrayList(keyString, list);
                        continue;
                    }
                }
            }
            // Reached for classes with no TypeTag. It aborts the whole conversion, so keys already
            // added are discarded with the null return.
            TypeErrors.reportType(obj.getClass(), "Unsupported type: ");
            return null;
        }
        return resultBundle;

    }

}
