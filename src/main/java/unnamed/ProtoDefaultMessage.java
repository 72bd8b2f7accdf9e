/*
 * Message class with one shared default instance, which the static initializer creates and
 * registers. Its dispatch method i returns a value chosen by id, such as the memoized
 * initialization byte, a new instance or the default instance.
 */
package unnamed;

public final class ProtoDefaultMessage extends kj2 {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;

    private byte memoizedIsInitialized;
    private tj2 emptyFieldList;

    static {
        ProtoDefaultMessage r = new ProtoDefaultMessage();
        DEFAULT_INSTANCE = r;

        nj2.d(ProtoDefaultMessage.class, r);
    }

    public static ProtoDefaultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object i(int id, nj2 methodToInvoke) {
        // The switch is on id - 1. Id 1 returns the memoized byte, id 4 returns a fresh instance
        // and id 6 returns the default instance. Id 2 and any unlisted id store 0 or 1, depending
        // on whether the second argument is null, and return null.
        switch (id - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new lk2(DEFAULT_INSTANCE, "", new Object[]{"", PayloadMessage.class});
            case 3:
                return new ProtoDefaultMessage();
            case 4:
                return new q32(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                byte b = (byte) ((methodToInvoke == null) ? 0 : 1);
                this.memoizedIsInitialized = b;
                return null;
        }
    }

    {
        // Starts at 2, which differs from the 0 and 1 that the default branch of i stores.
        this.memoizedIsInitialized = 2;
        this.emptyFieldList = kk2.g;
    }

    public ProtoDefaultMessage() {
    }
}
