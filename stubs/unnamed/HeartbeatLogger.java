// Stand-in for the Facebook SDK's LoginLogger (SDK not served).
package unnamed;

final class HeartbeatLogger {
    EventLogger eventLogger;
}
