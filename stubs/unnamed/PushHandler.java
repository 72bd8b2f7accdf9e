// Stand-in for OkHttp's internal http2 PushObserver.
package unnamed;

public interface PushHandler {
}
