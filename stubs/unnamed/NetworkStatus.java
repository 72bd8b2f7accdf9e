// Stand-in for WorkManager's NetworkState with its flags as fields.
package unnamed;

public final class NetworkStatus {
    public final boolean isConnected, isValidated, isMetered, isNotRoaming;

    public NetworkStatus(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }
}
