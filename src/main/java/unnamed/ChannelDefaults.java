/*
 * Reads the default channel buffer size once, from the kotlinx.coroutines.channels.defaultBuffer
 * property, passing 64, 1 and 2147483646 to SystemProps.readLong.
 */
package unnamed;

public final class ChannelDefaults {
    public static final int DEFAULT_BUFFER_SIZE;
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    static {
        DEFAULT_BUFFER_SIZE = (int) SystemProps.readLong("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
    }
}
