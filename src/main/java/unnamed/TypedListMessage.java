/*
 * Repeated-message type whose item list starts as ProtoArrayList.EMPTY and whose
 * memoizedInitialized byte starts at 2; the default instance is built and passed to nj2.d at class
 * load.
 */
package unnamed;

public final class TypedListMessage extends nj2 {

    public TypedListMessage() {
        memoizedInitialized = 2;
        items = ProtoArrayList.EMPTY;
    }

    private byte memoizedInitialized;
    private ProtoList2 items;

    private static final TypedListMessage DEFAULT_INSTANCE;

    @Override
    public final Object i(int methodToInvoke, nj2 arg) {
        // methodToInvoke 1 returns memoizedInitialized, 3 a lk2 naming ListItemMessage, 4 a new
        // instance, 5 a ProtoListBuilder, 6 the default; any other value, such as 2, stores 1 if
        // arg is non-null or 0 if null, then returns null.
        int selectedValue = methodToInvoke - 1;
        if(selectedValue != 0) {
            if(selectedValue != 2) {
                if(selectedValue != 3) {
                    if(selectedValue != 4) {
                        if(selectedValue != 5) {
                            memoizedInitialized = arg == null ? (byte) 0 : (byte) 1;
                            return null;
                        } else {
                            return TypedListMessage.DEFAULT_INSTANCE;
                        }
                    } else {
                        return new ProtoListBuilder(
                                TypedListMessage.DEFAULT_INSTANCE);
                    }
                } else {
                    return new TypedListMessage();
                }
            } else {
                Object[] arrayOfObject = {"", ListItemMessage.class};
                TypedListMessage defaultValue = TypedListMessage.DEFAULT_INSTANCE;
                return new lk2(defaultValue, "",
                        arrayOfObject);
            }
        } else {
            return memoizedInitialized;
        }
    }

    static {
        DEFAULT_INSTANCE = new TypedListMessage();
        nj2.d(TypedListMessage.class, DEFAULT_INSTANCE);
    }
}
