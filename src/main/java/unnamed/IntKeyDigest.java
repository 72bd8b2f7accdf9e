/*
 * Pairs a wrapped cache key with an int version; two instances are equal only when both match, and
 * the hash and digest are built from the same two values.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntKeyDigest implements CacheKey2 {
    public final CacheKey2 key;
    public final int version;

    public IntKeyDigest(int version, CacheKey2 key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntKeyDigest)) {
            return false;
        }
        IntKeyDigest other = (IntKeyDigest) o;
        return this.version == other.version && this.key.equals(other.key);
    }

    @Override
    public final int hashCode() {
        return HashUtil.combine(this.version, this.key);
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        // The version goes after the wrapped key's bytes as four big-endian bytes, so version 1
        // adds 00 00 00 01 to the digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }
}
