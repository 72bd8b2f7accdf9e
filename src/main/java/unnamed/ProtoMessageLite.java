/*
 * Holds a name and a version string and dispatches handleOperation by number, after subtracting
 * one from the code. Step 0 gives the byte 1, step 2 schema info on the default instance, step 3 a
 * fresh message, step 4 a builder and step 5 the shared default. Other steps, including 1, return
 * null.
 */
package unnamed;

public final class ProtoMessageLite extends MessageBase {
    private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();
    private int bitField0;
    /**
     * Both strings start empty rather than null.
     */
    private String name = "";
    private String version = "";

    static {
        MessageBase.registerDefault(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.MessageBase
    public final Object handleOperation(int operationCode, MessageBase message) {
        int operation = operationCode - 1;
        if (operation == 0) {
            return (byte) 1;
        }
        if (operation == 2) {
            Object[] objects = {"", "", ""};
            return new MessageSchemaInfo(ProtoMessageLite.DEFAULT_INSTANCE, "", objects);
        }
        if (operation == 3) {
            return new ProtoMessageLite();
        }
        if (operation != 4) {
            if (operation != 5) {
                return null;
            }
            return ProtoMessageLite.DEFAULT_INSTANCE;
        }
        return new ProtoMessageLiteBuilder(ProtoMessageLite.DEFAULT_INSTANCE);
    }
}
