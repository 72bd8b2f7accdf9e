// Stand-in for Play services FIDO's internal immutable byte string (not served).
package unnamed;

import java.util.Arrays;

final class ByteBlob {
    private final byte[] bytes;

    private ByteBlob(byte[] bytes) {
        this.bytes = bytes;
    }

    static ByteBlob of(int length, byte[] data) {
        return new ByteBlob(Arrays.copyOf(data, length));
    }

    byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteBlob && Arrays.equals(bytes, ((ByteBlob) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
