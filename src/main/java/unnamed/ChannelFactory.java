/*
 * Picks a channel implementation from a capacity code and an overflow policy code. Policy 1 yields
 * a BufferChannel sized by capacity, and any other policy yields a DroppingChannel. The special
 * capacities 0, -2, -1 and Integer.MAX_VALUE are mapped before plain sizes.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;

public abstract class ChannelFactory {

    public static BufferChannel createChannel(int capacity, int onBufferOverflow, int id) {
        // Bit 2 of id overrides the passed policy with 1. For example, id 6 turns createChannel(0,
        // 2, 6) into new BufferChannel(0).
        if ((id & 2) != 0) onBufferOverflow = 1;
        if (capacity == 0) { // Rendezvous channel
            return onBufferOverflow == 1 ? new BufferChannel(0) : (new DroppingChannel(1, onBufferOverflow));
        }
        if (capacity == -2) { // Buffered channel
            if (onBufferOverflow == 1) {
                Object sentinel = BufferChannel.SENTINEL;
                Channel.Factory.getClass();
                int size = ChannelDefaults.DEFAULT_BUFFER_SIZE;
                return new BufferChannel(size);
            }
            return new DroppingChannel(1, onBufferOverflow);
        }
        if (capacity == -1) { // Conflated channel
            if (onBufferOverflow == 1) {
                return new DroppingChannel(1, 2);
            }
            Assertions.throwIllegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        if (capacity != Integer.MAX_VALUE) {
            return onBufferOverflow == 1 ? new BufferChannel(capacity) : (new DroppingChannel(capacity, onBufferOverflow));
        }

        // Unlimited channel
        return new BufferChannel(Integer.MAX_VALUE);
    }
}
