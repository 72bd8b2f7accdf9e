/*
 * Protobuf-lite style message with a config message, an int revision and a non-null label. It
 * registers one default instance when the class loads and serves it through invokeOperation.
 */
package unnamed;

public final class ProtoMessageWithConfig extends ProtoLiteMessage {
    private static final ProtoMessageWithConfig DEFAULT_INSTANCE;
    private ProtoConfig config;
    private int revision;
    private String label = "";

    static {
        ProtoMessageWithConfig defaultInstance = new ProtoMessageWithConfig();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ProtoMessageWithConfig.class, defaultInstance);
    }

    // Dispatches the numbered operations requested by the message runtime.
    @Override
    public final Object invokeOperation(int operation, ProtoLiteMessage message) {
        // Operation numbers start at 1: 1 yields Byte 1, 3 message info built with a three-entry
        // object array, 4 a fresh instance, 5 a ProtoBuilder2 over the default instance and 6 the
        // default instance itself; 2 and any other value yield null.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new ProtoBuilder2(DEFAULT_INSTANCE);
                    }
                } else {
                    return new ProtoMessageWithConfig();
                }
            } else {
                Object[] objects = new Object[]{"", "", ""};
                ProtoMessageWithConfig defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", objects);
            }
        } else {
            Byte initialized = (byte)1;
            return initialized;
        }
    }
}
