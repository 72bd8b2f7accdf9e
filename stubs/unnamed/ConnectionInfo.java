// Stand-in for Play services' ConnectionTelemetryConfiguration (not served).
package unnamed;

public final class ConnectionInfo {
    RateLimitPolicy rateLimitPolicy;
}
