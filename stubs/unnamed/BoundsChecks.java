// Stand-in for protobuf-lite's ByteString.checkRange.
package unnamed;

import java.util.Objects;

abstract class BoundsChecks {
    static int checkRange(int start, int end, int size) {
        Objects.checkFromToIndex(start, end, size);
        return end - start;
    }
}
