/*
 * Orders byte arrays lexicographically, treating each byte as unsigned. Both arguments must be
 * byte arrays.
 */
package unnamed;

import java.util.Comparator;

public enum UnsignedBytesComparator implements Comparator {
    INSTANCE;

    private UnsignedBytesComparator() {
    }

    @Override
    public final int compare(Object _a, Object _b) {
        byte[] a = (byte[]) _a;
        byte[] b = (byte[]) _b;
        int minLength = Math.min(a.length, b.length);
        for (int i = 0; i < minLength; i++) {
            // Masking maps each byte to 0–255. For example, 0x80 compares as 128 against 0x01's 1,
            // giving 127, where signed bytes would give -129. The difference always stays within
            // ±255.
            int result = (a[i] & 0xff) - (b[i] & 0xff);
            if (result != 0) {
                return result;
            }
        }

        // When the shared prefix is equal, the shorter array sorts first. For example, {1,2} comes
        // before {1,2,3}, giving -1.
        return a.length - b.length;
    }

    @Override
    public final String toString() {
        return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
    }
}
