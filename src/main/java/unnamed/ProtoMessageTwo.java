/*
 * Lite message with a flag, a label and a value string, plus a presence bitField. A default
 * instance, registered at class load, answers the runtime's numbered requests through
 * dynamicMethod.
 */
package unnamed;

public final class ProtoMessageTwo extends LiteMessage
{
    private static final ProtoMessageTwo DEFAULT_INSTANCE;
    private int bitField;
    private boolean flag;
    private String label = "";
    /**
     * Both strings default to empty rather than null, so every new instance starts with non-null
     * text.
     */
    private String value = "";

    @Override
    public final Object dynamicMethod(int n, final LiteMessage other) {
        // Codes are 1-based: 1 returns byte 1, 3 schema info, 4 a new instance, 5 a
        // ProtoDefaultBuilder over the default and 6 the default itself. Code 2 and anything else
        // return null.
        final int index = n - 1;
        if (index != 0) {
            if (index == 2) {
                final Object[] array = { "", "", "", "" };
                final ProtoMessageTwo defaultInstance = ProtoMessageTwo.DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", array);
            }
            if (index == 3) {
                return new ProtoMessageTwo();
            }
            if (index == 4) {
                return new ProtoDefaultBuilder(ProtoMessageTwo.DEFAULT_INSTANCE);
            }
            if (index == 5) {
                return ProtoMessageTwo.DEFAULT_INSTANCE;
            }
        }
        else {
            return (byte) 1;
        }
        return null;
    }
    
    static {
        // The default is assigned and registered in one statement at class load.
        LiteMessage.registerDefault(ProtoMessageTwo.class, DEFAULT_INSTANCE = new ProtoMessageTwo());
    }
}
