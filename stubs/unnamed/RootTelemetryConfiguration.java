// Stand-in for Play services' RootTelemetryConfiguration (not served): d = version, e = method telemetry enabled,
// f = timing enabled, g = batch period, h = max method invocations in a batch.
package unnamed;

final class RootTelemetryConfiguration {
    final int d, g, h;
    final boolean e, f;

    RootTelemetryConfiguration(int d, int g, int h, boolean e, boolean f) {
        this.d = d;
        this.g = g;
        this.h = h;
        this.e = e;
        this.f = f;
    }
}
