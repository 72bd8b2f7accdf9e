// Stand-in for Play services FIDO's CBOR value base (not served): values sort by major type first.
package unnamed;

abstract class EncodedValue implements Comparable {
    abstract int typeRank();

    /** The CBOR major type held in the top three bits of the initial byte. */
    static int rankOf(byte initialByte) {
        return (initialByte >> 5) & 7;
    }
}
