/*
 * Applies a connectivity value to a network monitor on the main thread. It stores the new state
 * and notifies the monitor's listener only when the value changes.
 */
package unnamed;

public final class StateUpdater implements Runnable {
    public final MonitorHolder holder;
    public final boolean enabled;

    public StateUpdater(MonitorHolder holder, boolean enabled) {
        this.holder = holder;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Fails unless called on the main thread, so reads and writes of isConnected stay on one
        // thread.
        HashUtil.assertMainThread();
        NetworkStateMonitor monitor = (NetworkStateMonitor) this.holder.monitor;
        boolean wasConnected = monitor.isConnected;
        boolean enabled = this.enabled;
        monitor.isConnected = enabled;
        // Going from false to true notifies the listener with true; setting true again calls
        // nothing.
        if (wasConnected != enabled) {
            ((NetworkStateListener) monitor.listener).onConnectivityChanged(enabled);
        }
    }
}
