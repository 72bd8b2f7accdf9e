// Stand-in for OkHttp's internal concurrent TaskQueue.
package unnamed;

public interface CleanupQueue {
    void cancelAll();
}
