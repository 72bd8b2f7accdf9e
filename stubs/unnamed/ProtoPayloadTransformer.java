// Stand-in for an ML Kit payload Transformer for datatransport.
package unnamed;

final class ProtoPayloadTransformer {
    static final ProtoPayloadTransformer INSTANCE = new ProtoPayloadTransformer();
}
