// Stand-in for Play services' ApiException (not served): a failed call's Status.
package unnamed;

import com.google.android.gms.common.api.Status;

final class ApiException extends Exception {
    final Status d;

    ApiException(Status d) {
        super(String.valueOf(d.d));
        this.d = d;
    }
}
