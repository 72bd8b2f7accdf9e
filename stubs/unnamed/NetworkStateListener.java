// Stand-in for Glide's ConnectivityMonitor.ConnectivityListener as the copy names it.
package unnamed;

public interface NetworkStateListener {
    void onConnectivityChanged(boolean isConnected);
}
