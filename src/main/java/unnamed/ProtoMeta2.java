/*
 * Protobuf-lite style message holding a single tj2 field. i() maps method minus one as 0 to 1, 2
 * to an lk2 naming zc2.class, 3 to a new instance, 4 to an hc2 over the default and 5 to the
 * default itself, and returns null otherwise.
 */
package unnamed;

public final class ProtoMeta2 extends nj2 {
    private static final ProtoMeta2 DEFAULT_INSTANCE;
    /**
     * zbd starts as the shared kk2.g value.
     */
    private tj2 zbd = kk2.g;

    static {
        ProtoMeta2 defaultInstance = new ProtoMeta2();
        DEFAULT_INSTANCE = defaultInstance;
        nj2.d(ProtoMeta2.class, defaultInstance);
    }

    @Override
    public final Object i(int method, nj2 arg1) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new lk2(DEFAULT_INSTANCE, "", new Object[]{"", zc2.class});
            }
            case 3: {
                return new ProtoMeta2();
            }
            case 4: {
                return new hc2(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
