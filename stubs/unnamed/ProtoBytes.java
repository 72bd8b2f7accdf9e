// Stand-in for protobuf-lite's ByteString (its EMPTY only).
package unnamed;

final class ProtoBytes extends LiteralBytes {
    static final ProtoBytes EMPTY = new ProtoBytes();

    private ProtoBytes() {
        super(new byte[0]);
    }
}
