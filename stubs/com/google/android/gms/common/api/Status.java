// Stand-in for Play services' Status (not served), under the member names the first commit calls:
// d = status code, g = connection result, b() = isSuccess(), h = RESULT_SUCCESS, l = RESULT_CANCELED.
package com.google.android.gms.common.api;

import unnamed.ErrorDetail;

public final class Status {
    public static final Status h = new Status(0), l = new Status(16);
    public final int d;
    public ErrorDetail g;

    public Status(int d) {
        this.d = d;
    }

    public boolean b() {
        return d <= 0;
    }
}
