/*
 * Message type with six list fields that all start as fj2.g, and a static default instance
 * registered through nj2.d. Its i method returns 1 for mode 1, an lk2 for mode 3, a new instance
 * for mode 4, an e52 wrapping the default for mode 5, the default for mode 6, and null otherwise.
 */
package unnamed;

public final class r52 extends nj2 {
    private static final r52 zbb = new r52();
    private qj2 zbd = fj2.g;
    private qj2 zbe = zbd;
    private qj2 zbf = zbe;
    private qj2 zbg = zbf;
    private qj2 zbh = zbg;
    private qj2 zbi = zbh;

    static {
        nj2.d(r52.class, zbb);
    }

    @Override
    public final Object i(int mode, nj2 context) {
        switch (mode - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                return new lk2(
                        zbb,
                        "",
                        objects
                );
            }

            case 3:
                return new r52();

            case 4:
                return new e52(zbb);

            case 5:
                return zbb;

            default:
                return null;
        }
    }
}
