/*
 * Lite message with a single repeated-style field. A default instance, registered at class load,
 * answers the runtime's numbered requests through dynamicMethod.
 */
package unnamed;

public final class ProtoMessageThree extends LiteMessage
{
    private static final ProtoMessageThree DEFAULT_INSTANCE;
    /**
     * Starts as the shared ProtoDefaults.EMPTY value rather than a fresh container.
     */
    private ProtoField values = ProtoDefaults.EMPTY;

    @Override
    public final Object dynamicMethod(int n, final LiteMessage other) {
        // Codes are 1-based: 1 returns byte 1, 3 schema info, 4 a new instance, 5 a
        // ProtoDefaultBuilder and 6 the default instance. Code 2 and others return null.
        final int index = n - 1;
        if (index != 0) {
            if (index == 2) {
                final Object[] array = { "" };
                final ProtoMessageThree defaultInstance = ProtoMessageThree.DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", array);
            }
            if (index == 3) {
                return new ProtoMessageThree();
            }
            if (index == 4) {
                return new ProtoDefaultBuilder(ProtoMessageThree.DEFAULT_INSTANCE);
            }
            if (index == 5) {
                return ProtoMessageThree.DEFAULT_INSTANCE;
            }
        }
        else {
            return (byte) 1;
        }
        return null;
    }
    
    static {
        // Registering at class load makes the default available before any builder or schema
        // request.
        LiteMessage.registerDefault(ProtoMessageThree.class, DEFAULT_INSTANCE = new ProtoMessageThree());
    }
}
