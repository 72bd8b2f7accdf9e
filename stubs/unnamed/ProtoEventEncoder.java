// Stand-in for an ML Kit payload Transformer for datatransport.
package unnamed;

final class ProtoEventEncoder {
}
