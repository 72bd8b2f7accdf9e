/*
 * Message type with a single shared default instance, registered with nj2 when the class loads.
 * Its i method answers numeric method codes.
 */
package unnamed;

public final class DefaultMessage extends nj2 {
    private static final DefaultMessage DEFAULT_INSTANCE;
    // Field names are resolved by reflection from the message info, so they keep their names.
    private int zbd;
    private float zbe;
    private float zbf;

    @Override
    public final Object i(int method, nj2 message) {
        // Codes are shifted down by one. For example, method 3 gives index 2 and returns the
        // message info, 4 gives a new instance, 5 a wrapper, 6 the default, and 1 the byte 1.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            String str = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, str, new Object[]{str, str, str});
        }
        if (index == 3) {
            return new DefaultMessage();
        }
        if (index == 4) {
            return new MessageWrapper(DEFAULT_INSTANCE);
        }
        if (index != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Registration must follow assignment so that i can hand out DEFAULT_INSTANCE once nj2
        // knows the class.
        DefaultMessage defaultMessage = new DefaultMessage();
        DEFAULT_INSTANCE = defaultMessage;
        nj2.d(DefaultMessage.class, defaultMessage);
    }
}
