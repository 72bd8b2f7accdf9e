/*
 * Growable bit array that packs bits into int words, with bit i in word i/32 at position i%32.
 * Bits are appended one at a time, or most-significant-first from an int. size counts appended
 * bits, while the word array may be longer.
 */
package unnamed;

import java.util.Arrays;

public final class kg implements Cloneable {
    public int size;
    public int[] bits;

    public kg() {
        this.size = 0;
        this.bits = new int[1];
    }

    /**
     * Leaves bits null; clone fills it straight away.
     */
    public kg(int unused) {}

    public final void appendBit(boolean value) {
        ensureCapacity(this.size + 1);
        if (value) {
            int[] words = this.bits;
            int i = this.size;
            // For example, appending true at size 33 sets mask 2 in word 1.
            words[i / 32] = (1 << (i & 31)) | words[i / 32];
        }
        this.size++;
    }

    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            Assertions.throwIllegalArgument("Num bits must be between 0 and 32");
            return;
        }
        // Growing once for all numBits avoids reallocation inside the loop; appendBits(5, 3) then
        // appends true, false, true.
        ensureCapacity(this.size + numBits);
        for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
            appendBit(((value >> (numBitsLeft - 1)) & 1) == 1);
        }
    }

    @Override
    public final Object clone() {
        // Copying the word array keeps the clone independent of later appends to this one.
        int[] copiedBits = this.bits.clone();
        kg copy = new kg(0);
        copy.bits = copiedBits;
        copy.size = this.size;
        return copy;
    }

    public final void ensureCapacity(int size) {
        if (size > (this.bits.length << 5)) {
            int[] oldBits = this.bits;
            // Grows to exactly the number of words needed; for example, 33 bits need 2.
            this.bits = new int[((size + 31) / 32)];
            System.arraycopy(oldBits, 0, this.bits, 0, oldBits.length);
        }
    }

    public final boolean getBit(int index) {
        return (this.bits[index / 32] & (1 << (index & 31))) != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof kg)) return false;

        kg otherBits = (kg) obj;
        return this.size == otherBits.size && Arrays.equals(this.bits, otherBits.bits);
    }

    public final int getSizeInBytes() {
        // Rounds up, so 9 bits take 2 bytes.
        return (this.size + 7) / 8;
    }

    @Override
    public final int hashCode() {
        return (((this.size * 31) + Arrays.hashCode(this.bits)));
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder((this.size / 8) + this.size + 1);
        for (int i = 0; i < this.size; i++) {
            if ((i & 7) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }
}
