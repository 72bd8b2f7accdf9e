/*
 * A protobuf-lite style message with an options submessage and a repeated item list, registered
 * under its class with one shared default instance. All generated operations go through
 * dynamicMethod, and each is picked by an integer code.
 */
package unnamed;

public final class ProfileMessage2 extends LiteMessageBase {
    private static final ProfileMessage2 defaultInstance;
    private int bitField;
    private ConfigMessage2 options;
    /**
     * Caches the initialization result: 0 or 1 once set, and 2 before that.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoList2 items = EmptyProtoList.EMPTY;

    static {
        ProfileMessage2 profileMessage2 = new ProfileMessage2();
        defaultInstance = profileMessage2;
        LiteMessageBase.register(ProfileMessage2.class, profileMessage2);
    }

    /**
     * Dispatches on i - 1. 0 returns the cached state, 2 returns schema info built on the default
     * instance with ProfileEntry as the item type, 3 returns a new message, 4 returns a wrapper
     * around the default, and 5 returns the default itself. Any other code, such as i = 2, stores
     * 1 if message is non-null and 0 otherwise, then returns null.
     */
    @Override // unnamed.LiteMessageBase
    public final Object dynamicMethod(int i, LiteMessageBase message) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            default:
                if (message == null) {
                    this.memoizedIsInitialized = (byte) 0;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                }
                return null;
            case 2:
                Object[] objArr = {"", "", ProfileEntry.class, ""};
                ProfileMessage2 profileMessage2 = defaultInstance;
                return new MessageSchemaInfo(profileMessage2, "", objArr);
            case 3:
                return new ProfileMessage2();
            case 4:
                return new MessageWrapper(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }

    /**
     * Never returns null: an unset options field reads as ConfigMessage2's default instance.
     */
    public final ConfigMessage2 getOptions() {
        ConfigMessage2 configMessage2 = this.options;
        return configMessage2 == null ? ConfigMessage2.getDefaultInstance() : configMessage2;
    }

    public static ProfileMessage2 getDefaultInstance() {
        return defaultInstance;
    }
}
