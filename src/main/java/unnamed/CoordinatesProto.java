/*
 * Message class holding latitude, longitude and an origin message with a presence bit field, whose
 * shared default instance is built at class load and passed to nj2.d.
 */
package unnamed;

public final class CoordinatesProto extends nj2 {
    private static final CoordinatesProto DEFAULT_INSTANCE;
    private int bitField0;
    private double latitude_;
    private double longitude_;
    private OriginProto origin_;

    static {
        CoordinatesProto defaultInstance = new CoordinatesProto();
        DEFAULT_INSTANCE = defaultInstance;
        nj2.d(CoordinatesProto.class, defaultInstance);
    }

    @Override
    public final Object i(int methodToInvoke, nj2 obj) {
        // The request code minus one picks the answer, e.g. code 5 gives ordinal 4 and a new
        // CoordinatesBuilder; ordinal 1 or any unlisted value gives null.
        int ordinal = methodToInvoke - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return new lk2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (ordinal == 3) {
            return new CoordinatesProto();
        }
        if (ordinal == 4) {
            return new CoordinatesBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
