// Stand-in for ML Kit's decoded camera frame (not served): bytes, time in microseconds, size and rotation.
package unnamed;

import android.util.Size;

final class FrameData {
    final byte[] data;
    final long timestampMicros;
    final Size size;
    final int rotation;

    FrameData(byte[] data, long timestampMicros, Size size, int rotation) {
        this.data = data;
        this.timestampMicros = timestampMicros;
        this.size = size;
        this.rotation = rotation;
    }
}
