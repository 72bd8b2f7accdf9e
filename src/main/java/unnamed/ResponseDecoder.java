/*
 * Turns a buffer and a set of counters into a FrameData, converting the timestamp and remapping
 * one code.
 */
package unnamed;

import android.util.Size;

import java.nio.ByteBuffer;

public abstract class ResponseDecoder {
    public static FrameData decode(ByteBuffer byteBuffer, ParcelableCounters parcelableCounters) {
        int i;
        // Reads the backing array, so the buffer must be array-backed and writable, or array()
        // throws.
        byte[] array = byteBuffer.array();
        int value = parcelableCounters.fourthValue;
        if (value != 1) {
            // Maps fourthValue 1 to 4, 2 to 3 and 3 to 2; any other value becomes 1.
            i = value != 2 ? value != 3 ? 1 : 2 : 3;
        } else {
            i = 4;
        }
        // Multiplying by 1000 turns the millisecond timestamp into microseconds; the second and
        // third values become the width and height.
        return new FrameData(array, parcelableCounters.timestampMillis * 1000L, new Size(parcelableCounters.secondValue, parcelableCounters.thirdValue), i);
    }
}
