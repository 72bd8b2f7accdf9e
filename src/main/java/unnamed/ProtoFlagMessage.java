/*
 * Message type holding a boolean and a string whose dispatch answers request codes: 1 gives byte
 * 1, 3 an lk2 built on the default instance, 4 a new message, 5 a ProtoListBuilder and 6 the
 * shared default, while any other code gives null.
 */
package unnamed;

public final class ProtoFlagMessage extends nj2 {

    private static final ProtoFlagMessage defaultInstance = new ProtoFlagMessage();
    private boolean flag_ ;
    private String text_ ="";

    @Override
    public final Object dispatch(int methodToInvoke, nj2 arg1) {
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            } default: {
              return null;
            }case 2: {
                Object[] objs= {"",""};
                return new lk2(defaultInstance,"",objs);
            }case 3: {
                return new ProtoFlagMessage();
            }case 4: {
                return new ProtoListBuilder( defaultInstance);
            }case 5: {
                return defaultInstance;
            }
        }
    }

    static {
        nj2.registerDefault(ProtoFlagMessage.class, defaultInstance);
    }
}
