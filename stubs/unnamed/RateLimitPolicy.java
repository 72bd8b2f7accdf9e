// Stand-in for Play services' RootTelemetryConfiguration method limits (not served): which method keys may be logged.
package unnamed;

final class RateLimitPolicy {
    boolean enabled, timingEnabled;
    int[] allowedKeys, blockedKeys;
    int maxRequests;
}
