/*
 * Keeps float, long, list and nested fields, with one static default instance registered through
 * nj2.d when the class loads. Its i method answers by mode: mode 1 returns the cached byte zbt,
 * mode 3 an lk2 built from the default and a descriptor array, mode 4 a new instance, mode 5 a q32
 * wrapping the default, and mode 6 the default itself.
 */
package unnamed;

public final class r42 extends kj2 {
    private static final r42 zbd = new r42();
    private int zbe;
    private n42 zbf;
    private float zbh;
    private float zbi;
    private float zbj;
    private float zbk;
    private float zbl;
    private long zbo;
    private long zbp;
    private long zbq;
    private float zbr;
    private p42 zbs;
    /**
     * zbt starts at 2 and becomes 0 or 1 once the default branch of i runs.
     */
    private byte zbt = 2;
    /**
     * zbg, zbm and zbn all start as the same shared kk2.g instance.
     */
    private tj2 zbg = kk2.g;
    private tj2 zbm = zbg;
    private tj2 zbn = zbm;

    static {
        nj2.d(r42.class, zbd);
    }

    @Override
    public final Object i(int mode, nj2 context) {
        switch (mode - 1) {
            case 0:
                return zbt;
            case 2: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        q42.class,
                        "",
                        "",
                        "",
                        "",
                        "",
                        o42.class,
                        "",
                        l42.class,
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                return new lk2(
                        zbd,
                        "",
                        objects
                );
            }
            case 3:
                return new r42();
            case 4:
                return new q32(zbd);
            case 5:
                return zbd;
            default:
                // Mode 2, or any other unmatched mode, stores 1 when context is non-null and 0
                // otherwise, and later mode 1 calls return that value.
                zbt = (context == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
