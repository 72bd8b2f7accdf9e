/*
 * Helpers for a hash index kept as a bucket table plus parallel entries, keys and values arrays. A
 * bucket holds an entry index plus one, with 0 meaning empty. Each entry packs its next link (also
 * index plus one) in the bits under mask and a hash prefix in the bits above it. findIndex walks
 * one chain and splices out the match.
 */
package unnamed;

public abstract class HashTableIndex {
    /**
     * Byte and short reads are unsigned, so links of up to 255 and 65535 fit.
     */
    public static int tableEntry(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }

    public static Object createTable(int buckets) {
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            Assertions.throwIllegalArgument(ReflectionUtil.concat(buckets, "must be power of 2 between 2^1 and 2^30: "));
            return null;
        }
        // Uses the narrowest array that fits: 256 buckets gives a byte[], 300 gives a short[].
        return buckets <= 256 ? new byte[buckets] : buckets <= 65536 ? new short[buckets] : new int[buckets];
    }

    public static void setTableEntry(Object table, int index, int entry) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    // Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent.
    public static int findIndex(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = Hashing.smearedHash(key);
        int tableIndex = mask & hash;
        int next = tableEntry(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        // Entries in one bucket share the low hash bits, so only the high bits are compared. With
        // mask 7 and hash 0x2B the bucket is 3 and the prefix is 0x28.
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        int previousIndex = -1;
        do {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & hashPrefixMask) == hashPrefix && ObjectEquality.equal(key, keys[entryIndex]) && (values == null || ObjectEquality.equal(value, values[entryIndex]))) {
                int nextEntry = entry & mask;
                if (previousIndex == -1) {
                    setTableEntry(table, tableIndex, nextEntry);
                } else {
                    // Points the previous entry past the match while keeping that entry's own hash
                    // prefix bits.
                    entries[previousIndex] = (nextEntry & mask) | (hashPrefixMask & entries[previousIndex]);
                }
                return entryIndex;
            }
            next = entry & mask;
            if (next == 0) {
                return -1;
            }
            previousIndex = entryIndex;
        } while (true);
    }
}
