/*
 * Reads the active network from a ConnectivityManager into a NetworkStatus of connected,
 * validated, metered and not-roaming flags.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.work.Logger;

public abstract class NetworkStateTracker {
    public static final String TAG = Logger.tagWithPrefix("NetworkStateTracker");

    public static final NetworkStatus getNetworkState(ConnectivityManager connectivityManager) {
        // getClass makes a null manager fail here with a NullPointerException.
        connectivityManager.getClass();
        boolean validated = false;
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        try {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(
                    connectivityManager.getActiveNetwork());
            if (networkCapabilities != null) {
                // 16 = NET_CAPABILITY_VALIDATED
                validated = networkCapabilities.hasCapability(16);
            }
        } catch (SecurityException e) {
            // If the capability lookup is refused, validated stays false and the other flags are
            // still returned.
            Logger.get().error(TAG, "Unable to validate active network", e);
        }
        // The last flag is true only when network info exists and is not roaming, so having no
        // active network gives false.
        return new NetworkStatus(connected, validated, connectivityManager.isActiveNetworkMetered(), (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) ? false : true);
    }
}
