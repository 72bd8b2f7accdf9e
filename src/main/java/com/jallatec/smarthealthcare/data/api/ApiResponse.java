package com.jallatec.smarthealthcare.data.api;

import unnamed.ih1;
import unnamed.ko0;
import unnamed.no0;
import unnamed.oo0;

/** Response envelope: success flag, message, data and errors. */
public class ApiResponse<T> {

    @ih1("success") public boolean success;
    @ih1("message") public String message;
    @ih1("data") public T data;
    @ih1("errors") public no0 errors;   // errors by field, plus an optional "code"

    /** The server's machine-readable error code, if any. */
    public String errorCode() {
        // Null when there are no errors or no "code" entry, so a missing code is a normal result.
        return errors != null && errors.d.containsKey("code") ? errors.d("code").c() : null;
    }

    /** First primitive error value other than "code", if any. */
    public String firstError() {
        if (errors == null) return null;
        // Skips "code" and every value that is not an oo0; which entry wins depends on the map's
        // key order.
        for (String key : errors.d.keySet()) {
            if ("code".equals(key)) continue;
            ko0 v = errors.d(key);
            if (v instanceof oo0) return errors.d(key).c();
        }
        return null;
    }
}
