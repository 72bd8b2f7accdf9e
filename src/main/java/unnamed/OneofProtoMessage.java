/*
 * Message class whose dispatch answers numbered requests from GeneratedMessage with a marker byte,
 * message info, a new instance, a wrapper or the shared default instance.
 */
package unnamed;

public final class OneofProtoMessage extends GeneratedMessage {
    private static final OneofProtoMessage DEFAULT_INSTANCE;
    private int flags;
    private int size = 0;
    private Object label;
    private String payload = "";

    static {
        OneofProtoMessage defaultInstance = new OneofProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(OneofProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int which, GeneratedMessage instance) {
        // Cases are offset by one: which 1 returns the byte, 3 the message info, 4 a new instance,
        // 5 the wrapper and 6 the default instance; 2 and every other value give null.
        switch (which - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ItemsProto.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new OneofProtoMessage();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
