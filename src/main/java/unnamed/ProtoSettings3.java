/*
 * Generated-style message with a name, an enabled flag, a header and a payload. Its single shared
 * default instance is passed to nj2.d in the static block, and method i answers operation codes by
 * returning marker values, new instances or that default.
 */
package unnamed;

public final class ProtoSettings3 extends nj2 {
    /**
     * Created once when the class loads, and returned for operation code 6.
     */
    private static final ProtoSettings3 DEFAULT_INSTANCE = new ProtoSettings3();
    private int bitField;
    private boolean enabled;
    private Header header;
    private String name = "";
    private ReminderMessageOne payload;

    static {
        nj2.d(ProtoSettings3.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.nj2
    public final Object i(int operation, nj2 message) {
        // The code is shifted down by one. Code 1 gives the byte 1; code 3 gives an lk2 built from
        // the default instance and a five-string array; code 4 gives a fresh message; code 5 gives
        // a ProtoDefaultInstance wrapping the default; code 6 gives the default itself; code 2 and
        // anything else give null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;

            case 2:

                Object[] objectArr = {"", "", "", "", ""};
                ProtoSettings3 p = DEFAULT_INSTANCE;
                return new lk2(p, "", objectArr);
            case 3:
                return new ProtoSettings3();
            case 4:
                return new ProtoDefaultInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
