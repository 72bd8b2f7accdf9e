/*
 * Message class with one repeated field of ItemProto entries, answering nj2's numbered requests
 * through i and registering a shared default instance at class load.
 */
package unnamed;

public final class ItemsProto extends nj2 {
    private static final ItemsProto DEFAULT_INSTANCE;
    /**
     * Every new instance starts with EmptyProtoList.EMPTY rather than a list of its own.
     */
    private ProtoList2 items_ = EmptyProtoList.EMPTY;

    static {
        ItemsProto defaultInstance = new ItemsProto();
        DEFAULT_INSTANCE = defaultInstance;
        nj2.d(ItemsProto.class, defaultInstance);
    }

    @Override
    public final Object i(int methodToInvoke, nj2 obj) {
        int ordinal = methodToInvoke - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return new lk2(DEFAULT_INSTANCE, "", new Object[]{"", ItemProto.class});
        }
        if (ordinal == 3) {
            return new ItemsProto();
        }
        if (ordinal == 4) {
            return new ProtoWrapper(DEFAULT_INSTANCE);
        }
        if (ordinal != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
