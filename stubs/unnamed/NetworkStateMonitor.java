// Stand-in for Glide's DefaultConnectivityMonitor state (package-private).
package unnamed;

public class NetworkStateMonitor {
    public boolean isConnected;
    public Object listener;
}
