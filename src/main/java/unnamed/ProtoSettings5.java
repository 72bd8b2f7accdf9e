/*
 * Generated message type with int, boolean, string and sub-message fields. Its default instance is
 * created and registered in the static initializer. dynamicMethod uses the same offset-by-one
 * codes: 1, 3, 4, 5 and 6 give byte 1, the message info, a new instance, a builder and the
 * default; other codes give null.
 */
package unnamed;

public final class ProtoSettings5 extends GeneratedMessage {
    private static final ProtoSettings5 DEFAULT_INSTANCE;
    private int zbd;
    /**
     * The sub-message starts as null until it is set.
     */
    private SubMessage zbe;
    private int zbg;
    private boolean zbh;
    private int zbi;
    /**
     * The string field starts non-null, unlike the sub-message field.
     */
    private String zbf = "";

    static {
        ProtoSettings5 protoSettings5 = new ProtoSettings5();
        DEFAULT_INSTANCE = protoSettings5;
        GeneratedMessage.registerDefaultInstance(ProtoSettings5.class, protoSettings5);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ValueRange.TYPE_17});
            case 3:
                return new ProtoSettings5();
            case 4:
                return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
