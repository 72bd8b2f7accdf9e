/*
 * Segment for a run of bytes, given by a start index and a length into a byte array. It appends
 * the bytes to a bit vector as 8-bit values behind 5-bit headers holding 31 and length fields.
 * Start and length are stored as shorts, so the casts truncate values outside the short range.
 */
package unnamed;

public final class ByteSegment extends Segment {
    public final short start;
    public final short length;

    public ByteSegment(Segment segment, int start, int length) {
        super(segment);
        this.start = (short) start;
        this.length = (short) length;
    }

    @Override
    public final void encodeTo(kg bitVector, byte[] bArr) {
        int i = 0;
        while (true) {
            int length = this.length;
            if (i >= length) {
                return;
            }
            // A shift header precedes the first byte, and the 32nd byte when the run is split in two
            if (i == 0 || i == 31 && length <= 62) {
                bitVector.appendBits(31, 5);
                if (length > 62) {
                    // Runs longer than 62 bytes use one 16-bit count of length minus 31; for
                    // example, length 100 writes 69.
                    bitVector.appendBits(length - 31, 16);
                } else if (i == 0) {
                    // Runs of up to 62 bytes use 5-bit counts. Length 40 writes 31 here and 9 at
                    // index 31, while a length of 31 or less is written once.
                    bitVector.appendBits(Math.min(length, 31), 5);
                } else {
                    bitVector.appendBits(length - 31, 5);
                }
            }
            bitVector.appendBits(bArr[this.start + i], 8);
            i++;
        }
    }

    @Override
    public final String toString() {
        short start = this.start;
        // Shows the inclusive range; for example, start 5 with length 3 gives <5::7>.
        return "<" + (int) start + "::" + (start + this.length - 1) + ">";
    }
}
