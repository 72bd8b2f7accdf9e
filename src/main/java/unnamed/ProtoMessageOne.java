/*
 * Lite message with a mode, a state that defaults to 2 and a string payload. dynamicMethod answers
 * the runtime's numbered requests, and a single default instance, registered at class load, backs
 * the builders and the schema. setMode is the only writer shown for mode.
 */
package unnamed;

public final class ProtoMessageOne extends LiteMessage
{
    private static final ProtoMessageOne DEFAULT_INSTANCE;
    private int bitField;
    private int mode;
    /**
     * Starts at 2 on every new instance, including the default instance.
     */
    private int state = 2;
    private String payload = "";

    @Override
    public final Object dynamicMethod(int n, final LiteMessage other) {
        // Request codes are 1-based: 1 returns byte 1, 3 returns schema info, 4 a new empty
        // message, 5 a builder over the default instance and 6 the default instance itself. Code 2
        // and any other value return null.
        final int index = n - 1;
        if (index != 0) {
            if (index == 2) {
                final Object[] array = { "", "", ProtoServers.verifier, "", "" };
                final ProtoMessageOne defaultInstance = ProtoMessageOne.DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", array);
            }
            if (index == 3) {
                return new ProtoMessageOne();
            }
            if (index == 4) {
                return new ProtoMessageOneBuilder(ProtoMessageOne.DEFAULT_INSTANCE);
            }
            if (index == 5) {
                return ProtoMessageOne.DEFAULT_INSTANCE;
            }
        }
        else {
            return (byte) 1;
        }
        return null;
    }
    
    static {
        // The default instance is created and registered in one step, so newBuilder and
        // dynamicMethod can use it from class load onward.
        LiteMessage.registerDefault(ProtoMessageOne.class, DEFAULT_INSTANCE = new ProtoMessageOne());
    }
    
    public static ProtoMessageOneBuilder newBuilder() {
        // The builder comes from the registered default instance, so new messages start from its
        // field values.
        return (ProtoMessageOneBuilder)ProtoMessageOne.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static void setMode(final ProtoMessageOne message, final int value) {
        // Stores value minus one, so setMode(m, 1) stores 0 and setMode(m, 3) stores 2. It then
        // sets bit 0x1 of bitField to record that mode was set.
        message.mode = value - 1;
        message.bitField |= 0x1;
    }
}
