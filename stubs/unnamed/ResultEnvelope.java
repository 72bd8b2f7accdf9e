// Stand-in for Play services' telemetry message to GoogleApiManager's handler (not served).
package unnamed;

final class ResultEnvelope {
    final TelemetryEvent event;
    final int version, batchPeriod, maxRequests;

    ResultEnvelope(TelemetryEvent event, int version, int batchPeriod, int maxRequests) {
        this.event = event;
        this.version = version;
        this.batchPeriod = batchPeriod;
        this.maxRequests = maxRequests;
    }
}
