/*
 * Defines a message with a nested detail, an entry list and a count, sharing one default instance
 * registered in the static block.
 */
package unnamed;

public final class SettingsMessage extends nj2 {

    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private NestedMessage detail;
    private FieldList entries = EmptyFieldList.g;
    private int count;
    /**
     * Starts at 2; case 0 of i returns it, and any unlisted index sets it to 1 when j is non-null
     * or 0 otherwise.
     */
    private byte memoizedInitialized = 2;
    static {nj2.d(SettingsMessage.class, DEFAULT_INSTANCE);}

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object i(int i, nj2 j) {switch (i - 1) {
        case 0:
            return memoizedInitialized;
        case 2:
            Object[] obj = {"", "", ""};
            String string = "";
            return new lk2(DEFAULT_INSTANCE, string, obj);
        case 3:
            return new SettingsMessage();
        case 4:
            return new ProtoDefaultInstance(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        default:
            byte b = j == null ? (byte) 0 : (byte) 1;
            memoizedInitialized = b;
            return null;
    }
    }}
