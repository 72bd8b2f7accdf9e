/*
 * Message type with an int, a ProtoField and a ProtoBytes field whose dispatch answers codes the
 * same way: 1 gives byte 1, 3 an lk2 over the default instance with a three-element array, 4 a new
 * message, 5 a builder and 6 the default, while others give null.
 */
package unnamed;

public final class ProtoStateMessage extends nj2 {

    private static final ProtoStateMessage defaultInstance = new ProtoStateMessage();
    private int stateCode_;
    private ProtoField items_ = ProtoDefaults.EMPTY;
    private ProtoBytes extra_;

    public ProtoStateMessage() {
        ProtoBytes unknownFields = ProtoBytes.EMPTY;
        extra_ = unknownFields;
    }

    @Override
    public final Object dispatch(int methodToInvoke, nj2 arg1) {
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            default:{
                return null;
            }
            case 2: {
                Object[] objArray1 = new Object[]{"", "", ""};
                return new lk2(defaultInstance, "", objArray1);
            }
            case 3: {
                return new ProtoStateMessage();
            }
            case 4: {
                return new ProtoListBuilder(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
        }
    }

    static {
        // defaultInstance is declared above this block, so static initialization creates it before
        // it is registered.
        nj2.registerDefault(ProtoStateMessage.class, defaultInstance);
    }
}
