// Stand-in for protobuf-lite's ByteString (its EMPTY only).
package unnamed;

final class yi2 extends LiteralBytes {
    static final yi2 e = new yi2();

    private yi2() {
        super(new byte[0]);
    }
}
