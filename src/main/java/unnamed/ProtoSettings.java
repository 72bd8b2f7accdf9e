/*
 * Protobuf-lite style message with seven message-typed fields and an int. i() dispatches on method
 * minus one like the other nj2 subclasses, except that code 0 returns the memoized flag and every
 * unlisted code records that flag from arg1.
 */
package unnamed;

public final class ProtoSettings extends nj2 {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private vc2 zbe;
    private fg2 zbf;
    private q92 zbg;
    private sc2 zbh;
    private fc2 zbi;
    private dc2 zbj;
    private qc2 zbk;
    private int zbd;
    /**
     * A value of 2 means not yet computed; the default case of i() stores 1 when arg1 is non-null
     * and 0 when it is null.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ProtoSettings defaultInstance = new ProtoSettings();
        DEFAULT_INSTANCE = defaultInstance;
        nj2.d(ProtoSettings.class, defaultInstance);
    }

    @Override
    public final Object i(int method, nj2 arg1) {
        switch (method - 1) {
            case 0: {
                // Returns the memoized byte as it is, so it reads 2 until the default case has
                // run.
                return this.memoizedIsInitialized;
            }
            case 2: {
                return new lk2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            }
            case 3: {
                return new ProtoSettings();
            }
            case 4: {
                return new ta2(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : 1;
                return null;
            }
        }
    }
}
