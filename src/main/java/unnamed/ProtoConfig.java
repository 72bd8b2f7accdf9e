/*
 * Generated message type with int, float and boolean fields. Its default instance is built and
 * registered once, in the static initializer. dynamicMethod dispatches on an operation code offset
 * by one: codes 1, 3, 4, 5 and 6 yield, in turn, byte 1, the message info, a new instance, a
 * builder around the default and the default itself.
 */
package unnamed;

public final class ProtoConfig extends GeneratedMessage {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int zbd;
    private int zbe;
    private int zbf;
    private float zbh;
    private boolean zbi;
    /**
     * The only field with a non-zero default, so every new instance starts with 2 here.
     */
    private int zbg = 2;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        GeneratedMessage.registerDefaultInstance(ProtoConfig.class, protoConfig);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Because the codes are offset by one, code 1 lands on case 0, and code 2, like any
        // unlisted code, returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueRange.TYPE_12, "", ValueRange.TYPE_14, "", ValueRange.TYPE_13, "", ""});
            case 3:
                return new ProtoConfig();
            case 4:
                return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
