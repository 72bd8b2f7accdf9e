// Stand-in for the Facebook SDK's CustomTabPrefetchHelper state (SDK not served).
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

final class CustomTabsState {
    static final ReentrantLock lock = new ReentrantLock();
    static CustomTabsSession session;
    static ServiceBinding binding;
}
