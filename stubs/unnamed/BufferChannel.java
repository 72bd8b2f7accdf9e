// Stand-in for kotlinx.coroutines' BufferedChannel (holds up to capacity elements).
package unnamed;

class BufferChannel {
    static final Object SENTINEL = new Object();
    final int capacity;

    BufferChannel(int capacity) { this.capacity = capacity; }
}
