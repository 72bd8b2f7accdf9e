// Stand-in for kotlinx.coroutines' ConflatedBufferedChannel (drops the oldest or newest element on overflow).
package unnamed;

final class DroppingChannel extends BufferChannel {
    final int onBufferOverflow;

    DroppingChannel(int capacity, int onBufferOverflow) {
        super(capacity);
        this.onBufferOverflow = onBufferOverflow;
    }
}
