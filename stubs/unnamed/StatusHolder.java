// Stand-in for Play services' Result (not served).
package unnamed;

import com.google.android.gms.common.api.Status;

interface StatusHolder {
    Status getStatus();
}
