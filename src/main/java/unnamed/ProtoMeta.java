/*
 * Protobuf-lite style message whose i() dispatches on method minus one. Code 0 returns 1, 2
 * returns an lk2 over the shared default, 3 a new instance, 4 a ta2 over the default and 5 the
 * default itself, and every other code returns null.
 */
package unnamed;

public final class ProtoMeta extends nj2 {
    private static final ProtoMeta DEFAULT_INSTANCE;
    private int zbd;
    private int zbg;
    /**
     * zbe starts at -1 and zbf at 1.0, while the other ints start at 0.
     */
    private int zbe = -1;
    private float zbf = 1.0F;

    static {
        ProtoMeta defaultInstance = new ProtoMeta();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default instance with nj2 for this class when the class is loaded.
        nj2.d(ProtoMeta.class, defaultInstance);
    }

    @Override
    public final Object i(int method, nj2 arg1) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new lk2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                return new ProtoMeta();
            }
            case 4: {
                return new ta2(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
