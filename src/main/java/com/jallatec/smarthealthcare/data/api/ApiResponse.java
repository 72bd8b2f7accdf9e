package com.jallatec.smarthealthcare.data.api;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** Response envelope: success flag, message, data and errors. */
public class ApiResponse<T> {

    @SerializedName("success") public boolean success;
    @SerializedName("message") public String message;
    @SerializedName("data") public T data;
    @SerializedName("errors") public JsonObject errors;   // errors by field, plus an optional "code"

    /** The server's machine-readable error code, if any. */
    public String errorCode() {
        // Null when there are no errors or no "code" entry, so a missing code is a normal result.
        return errors != null && errors.has("code") ? errors.get("code").getAsString() : null;
    }

    /** First primitive error value other than "code", if any. */
    public String firstError() {
        if (errors == null) return null;
        // Skips "code" and every value that is not an oo0; which entry wins depends on the map's
        // key order.
        for (String key : errors.keySet()) {
            if ("code".equals(key)) continue;
            JsonElement v = errors.get(key);
            if (v instanceof JsonPrimitive) return errors.get(key).getAsString();
        }
        return null;
    }
}
