// Stand-in for datatransport's TransportFactory; datatransport is not in this build.
package unnamed;

final class TransportFactory {
    Object build(EncodingName encoding, Object transformer) {
        throw new UnsupportedOperationException("datatransport is not in this build");
    }
}
