/*
 * Holds four margin floats defaulting to 10 and two padding floats defaulting to 5, with one
 * shared default instance created and passed to nj2.d when the class loads.
 */
package unnamed;

public final class PaddingConfig extends nj2 {
    private static final PaddingConfig DEFAULT_INSTANCE = new PaddingConfig();
    private int bitField0_;
    private float marginBottom_ = 10.0F;
    private float marginEnd_ = 10.0F;
    private float marginStart_ = 10.0F;
    private float marginTop_ = 10.0F;
    private float paddingEnd_ = 5.0F;
    private float paddingStart_ = 5.0F;

    @Override
    public final Object i(int operation, nj2 message) {
        // Operation codes are shifted down by one: operation 1 gives byte 1, 4 a fresh
        // PaddingConfig, 6 the shared default, and 2 or any unlisted code gives null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lk2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new PaddingConfig();
            case 4:
                return new e52(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        nj2.d(PaddingConfig.class, DEFAULT_INSTANCE);
    }
}
