// Stand-in for Play services' ApiExceptionUtil (not served).
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusErrors {
    static Exception toException(Status status) {
        return new ApiException(status);
    }
}
