// Stand-in for protobuf-lite's ByteString.LiteralByteString.
package unnamed;

class LiteralBytes {
    final byte[] bytes;

    LiteralBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    byte byteAt(int index) {
        return bytes[index];
    }

    byte internalByteAt(int index) {
        return bytes[index];
    }

    int size() {
        return bytes.length;
    }
}
