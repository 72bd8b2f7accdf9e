/*
 * Message class with name, email and phone strings, each starting empty, plus a presence bit
 * field; i answers nj2's numbered requests and a shared default instance is registered at class
 * load.
 */
package unnamed;

public final class ProfileProto extends nj2 {
    private static final ProfileProto DEFAULT_INSTANCE;
    private int bitField0;
    private String name_ = "";
    private String email_ = "";
    private String phone_ = "";

    static {
        ProfileProto defaultInstance = new ProfileProto();
        DEFAULT_INSTANCE = defaultInstance;
        nj2.d(ProfileProto.class, defaultInstance);
    }

    @Override
    public final Object i(int methodToInvoke, nj2 obj) {
        int ordinal = methodToInvoke - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return new lk2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (ordinal == 3) {
            return new ProfileProto();
        }
        if (ordinal == 4) {
            // Ordinal 4 gives a ProtoWrapper around the default instance, as ItemsProto does.
            return new ProtoWrapper(DEFAULT_INSTANCE);
        }
        if (ordinal != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
