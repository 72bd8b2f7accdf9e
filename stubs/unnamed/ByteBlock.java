// Stand-in for protobuf-lite's ByteString (its EMPTY only).
package unnamed;

final class ByteBlock extends LiteralBytes {
    static final ByteBlock EMPTY = new ByteBlock();

    private ByteBlock() {
        super(new byte[0]);
    }
}
