// Stand-in for Play services' BasePendingResult (not served).
package com.google.android.gms.common.api.internal;

public abstract class BasePendingResult {
    protected BasePendingResult(Object apiClient) {
    }
}
