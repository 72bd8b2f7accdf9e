// Stand-in for Play services' MethodInvocation telemetry record (not served).
package unnamed;

final class TelemetryEvent {
    final int methodKey, statusCode, connectionResultCode, serviceId, latencyMillis;
    final long startMillis, endMillis;
    final String moduleId, entryPoint;

    TelemetryEvent(int methodKey, int statusCode, int connectionResultCode, long startMillis, long endMillis,
            String moduleId, String entryPoint, int serviceId, int latencyMillis) {
        this.methodKey = methodKey;
        this.statusCode = statusCode;
        this.connectionResultCode = connectionResultCode;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.moduleId = moduleId;
        this.entryPoint = entryPoint;
        this.serviceId = serviceId;
        this.latencyMillis = latencyMillis;
    }
}
