/*
 * Value type made of a String, an optional byte array and a Priority. Its equals and hashCode
 * compare the array by content, not by reference, so two contexts built from separate but
 * identical arrays are equal.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String a;
    public final byte[] b;
    public final Priority c;

    public TransportContext(String a, byte[] b, Priority c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransportContext) {
            TransportContext other = (TransportContext) o;
            // a and c must be non-null; b is compared with Arrays.equals, so two null arrays also
            // count as equal.
            if (this.a.equals(other.a) && Arrays.equals(this.b, other.b) && this.c.equals(other.c)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three parts with the multiplier 1000003 and follows equals; a null array adds
        // Arrays.hashCode(null), which is 0.
        return ((this.a.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.b)) * 1000003 ^ this.c.hashCode();
    }

    @Override
    public final String toString() {
        byte[] byArray = this.b;
        // Flag 2 is Base64.NO_WRAP, which keeps the encoded bytes on one line; a null array prints
        // as nothing.
        String encoded = byArray == null ? "" : Base64.encodeToString(byArray, 2);
        StringBuilder stringBuilder = new StringBuilder("TransportContext(");
        stringBuilder.append(this.a);
        stringBuilder.append(", ");
        stringBuilder.append(this.c);
        stringBuilder.append(", ");
        // Output order is a, then c, then the encoded bytes, then the closing parenthesis.
        return StringUtils.appendTail(stringBuilder, encoded, ")");
    }
}
