/*
 * Byte string backed by an array but limited to its first size bytes, with both checked and
 * unchecked byte access.
 */
package unnamed;

public final class SizedByteString extends LiteralBytes {
    public final int size;

    public SizedByteString(int size, byte[] bytes) {
        super(bytes);
        BoundsChecks.checkRange(0, size, bytes.length);
        this.size = size;
    }

    @Override
    public final byte byteAt(int index) {
        byte[] bytes = this.bytes;
        int size = this.size;
        // Negative when index < 0 or index >= size.
        if (((size - (index + 1)) | index) >= 0) {
            return bytes[index];
        }
        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(ReflectionUtil.joinInt(index, "Index < 0: "));
        }
        throw new ArrayIndexOutOfBoundsException(ReflectionUtil.joinInts(index, size, "Index > length: ", ", "));
    }

    @Override
    public final byte internalByteAt(int index) {
        // No range check is made here, so callers must keep the index below size.
        return this.bytes[index];
    }

    @Override
    public final int size() {
        return this.size;
    }
}
