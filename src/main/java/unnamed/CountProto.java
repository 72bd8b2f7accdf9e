/*
 * Message class holding a count and a text string with a presence bit field, and a shared default
 * instance registered through nj2.d at class load.
 */
package unnamed;

public final class CountProto extends nj2 {
    private static final CountProto DEFAULT_INSTANCE;
    private int bitField0;
    private int count_;
    private String text_ = "";

    static {
        CountProto defaultInstance = new CountProto();
        DEFAULT_INSTANCE = defaultInstance;
        nj2.d(CountProto.class, defaultInstance);
    }

    @Override
    public final Object i(int methodToInvoke, nj2 obj) {
        int ordinal = methodToInvoke - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            // Code 3, ordinal 2, returns an lk2 whose third field entry is COUNT_VERIFIER rather
            // than a plain string.
            return new lk2(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoVerifiers.COUNT_VERIFIER, ""});
        }
        if (ordinal == 3) {
            return new CountProto();
        }
        if (ordinal == 4) {
            return new DefaultBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
