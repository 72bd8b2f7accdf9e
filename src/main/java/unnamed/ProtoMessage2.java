/*
 * A message type holding a flag word, a list and a sub-message. Loading the class registers its
 * single default instance, and dispatch answers operation requests by number.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessage {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int bitFlags;
    private ProtoField items = ProtoDefaults.EMPTY_LIST;
    private ProtoSubMessage subMessage;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int what, GeneratedMessage message) {
        // The request number is shifted down by one, so numbers 1 to 6 select the cases and any
        // other number returns null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                ProtoMessage2 instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
