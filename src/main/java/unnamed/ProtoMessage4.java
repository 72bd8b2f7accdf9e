/*
 * A message type with a float value and name and description strings that default to empty. One
 * shared default instance is built at class load and passed to nj2.d.
 */
package unnamed;

public final class ProtoMessage4 extends nj2 {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private float value_;
    private String name_ = "";
    private String description_ = "";

    static {
        ProtoMessage4 defaultInstance = new ProtoMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        nj2.d(ProtoMessage4.class, defaultInstance);
    }

    @Override
    public final Object i(int i, nj2 message) {
        // Dispatches on i minus one. i=1 returns byte 1, i=3 an lk2 built on the default instance,
        // i=4 a fresh instance, i=5 a DefaultInstanceBuilder, and i=6 the shared default. i=2 and
        // every other value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lk2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage4();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
