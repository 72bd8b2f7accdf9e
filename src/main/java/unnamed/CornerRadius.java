/*
 * Holds four corner radius floats, all zero by default, with one shared default instance created
 * and passed to nj2.d when the class loads.
 */
package unnamed;

public final class CornerRadius extends nj2 {
    private static final CornerRadius DEFAULT_INSTANCE = new CornerRadius();
    private int bitField0_;
    private float bottomLeft_;
    private float bottomRight_;
    private float topLeft_;
    private float topRight_;

    @Override
    public final Object i(int operation, nj2 message) {
        // Operation codes are shifted down by one: operation 1 returns byte 1, 4 a fresh
        // CornerRadius, 6 the shared default, and 2 or any unlisted code returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lk2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new CornerRadius();
            case 4:
                return new s32(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        nj2.d(CornerRadius.class, DEFAULT_INSTANCE);
    }
}
