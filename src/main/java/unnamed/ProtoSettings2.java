/*
 * A generated message type whose dispatch method answers numbered framework operations. One shared
 * default instance is created and registered when the class loads. Operation numbers, less one,
 * select the result. Case 0 returns the memoized flag, and cases 2 to 5 return the field schema, a
 * new instance, the default-instance wrapper or the default instance. Any other number sets
 * memoized from whether pack is null.
 */
package unnamed;

public final class ProtoSettings2 extends GeneratedMessage {
    private static final ProtoSettings2 defaultInstance;
    /**
     * memoized starts at 2 and only becomes 0 or 1 through dispatch's default branch.
     */
    private byte memoized = 2;
    private int flags;
    private int size;
    private float ratio;
    private FieldList values = IntFieldList.EMPTY;

    static {
        ProtoSettings2 defInstance = new ProtoSettings2();
        defaultInstance = defInstance;
        registerDefaultInstance(ProtoSettings2.class, defInstance);
    }


    @Override
    public final Object dispatch(int operation, GeneratedMessage pack) {
        switch (operation - 1) {
            case 0:
                return memoized;
            case 2:
                Object[] fields = {
                        "",
                        "",
                        "",
                        ""
                };
                return new RawMessageInfo(defaultInstance, "", fields);
            case 3:
                return new ProtoSettings2();
            case 4:
                return new ProtoDefaultInstance(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                memoized = (byte) (pack == null ? 0 : 1);
                return null;
        }
    }
}
