/*
 * Concrete BasePendingResult that hands the given InternalApiClient straight to the superclass.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ApiPendingResult extends BasePendingResult {
    public ApiPendingResult(InternalApiClient apiClient) {
        super(apiClient);
    }
}
