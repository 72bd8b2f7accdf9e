/*
 * Reverses zigzag encoding for ints and longs, e.g. 3 becomes -2 and 4 becomes 2.
 */
package unnamed;

public abstract class ZigZag {
    public static int decodeInt(int input) {
        int mask = input & 1;
        return ((-(mask)) ^ (input >>> 1));
    }

    public static long decodeLong(long input) {
        return (-(input & 1)) ^ (input >>> 1);
    }
}
