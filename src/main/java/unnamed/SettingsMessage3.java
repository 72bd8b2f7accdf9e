/*
 * Message type with a label, a description and a nested DetailMessage, whose generic operations
 * are all answered by dispatchMethod. One default instance is created when the class loads and is
 * registered with ProtoMessage under this class.
 */
package unnamed;

public final class SettingsMessage3 extends BaseProtoMessage {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private int bitField0_;
    private DetailMessage detail_;
    /**
     * The field starts at 2, a value dispatchMethod never stores; it writes only 0 or 1 here.
     */
    private byte memoizedIsInitialized = 2;
    private String label_ = "";
    private String description_ = "";

    @Override
    public final Object dispatchMethod(int i, ProtoMessage message) {
        byte b = 0;
        // The code is shifted down by one. Code 1 reads the memo, 3 returns schema info, 4 a new
        // empty message, 5 a builder over the default and 6 the default. Every other code,
        // including 2, falls to the default branch.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SettingsMessage3();
            case 4:
                return new SettingsMessage3Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The default branch records 1 when message is non-null and 0 otherwise, and
                // returns null.
                if (message != null) {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
        }
    }

    static {
        SettingsMessage3 defaultInstance = new SettingsMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(SettingsMessage3.class, defaultInstance);
    }
}
