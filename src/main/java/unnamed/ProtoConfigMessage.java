/*
 * Message type whose handleOperation answers requests by number, after subtracting one from the
 * code. Step 0 returns the byte 1 and step 2 returns schema info built on the shared default
 * instance. Step 3 returns a new empty message, step 4 a builder seeded with the default, step 5
 * the default itself, and any other step returns null.
 */
package unnamed;

public final class ProtoConfigMessage extends MessageBase {
    private static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();
    private int bitField0;
    private int flags;
    private int mode;
    private int limit;
    private ProtoField arrayValue = ProtoDefaults.empty;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when it is
        // registered here.
        MessageBase.registerDefault(ProtoConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.MessageBase
    public final Object handleOperation(int operationCode, MessageBase message) {
        int operation = operationCode - 1;
        if (operation == 0) {
            return (byte) 1;
        }
        if (operation == 2) {
            Object[] objects = {"", "", "", "", "", ProtoSchemaRefs.fieldRef};
            return new MessageSchemaInfo(ProtoConfigMessage.DEFAULT_INSTANCE, "", objects);
        }
        if (operation == 3) {
            return new ProtoConfigMessage();
        }
        if (operation == 4) {
            return new ProtoConfigMessageBuilder(ProtoConfigMessage.DEFAULT_INSTANCE);
        }
        if (operation != 5) {
            return null;
        }
        return ProtoConfigMessage.DEFAULT_INSTANCE;
    }
}
