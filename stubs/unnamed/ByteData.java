// Stand-in for protobuf-lite's ByteString (its EMPTY only).
package unnamed;

final class ByteData extends LiteralBytes {
    static final ByteData EMPTY = new ByteData();

    private ByteData() {
        super(new byte[0]);
    }
}
