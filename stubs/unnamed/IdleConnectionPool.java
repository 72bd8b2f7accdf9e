// Stand-in for OkHttp's internal RealConnectionPool.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public class IdleConnectionPool {
    public final ConcurrentLinkedQueue<PooledConnection> connections = new ConcurrentLinkedQueue<>();
    public long keepAliveDurationNs;
    public CleanupQueue cleanupQueue;

    public int activeCallCount(PooledConnection connection, long now) {
        return connection.calls.size();
    }
}
