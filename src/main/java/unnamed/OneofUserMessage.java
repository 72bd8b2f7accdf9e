/*
 * Lite message whose one value field holds one of three message types, chosen by valueCase_: 1 for
 * profile, 2 for config, 3 for region. Getters return the stored value only when the case matches,
 * and otherwise return that type's default instance. invokeMethod maps method codes to actions:
 * reporting or storing the initialized flag, building schema info, creating an instance or
 * wrapper, or returning the default.
 */
package unnamed;

public final class OneofUserMessage extends LiteMessageBase {
    private static final OneofUserMessage DEFAULT_INSTANCE = new OneofUserMessage();
    private Object value_;
    private int valueCase_ = 0;
    /**
     * Starts at 2, which differs from both values, 0 and 1, that invokeMethod stores.
     */
    private byte memoizedIsInitialized = 2;

    public static OneofUserMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.LiteMessageBase
    public final Object invokeMethod(int method, LiteMessageBase arg) {
        int p = method - 1;
        if (p != 0) {
            if (p != 2) {
                if (p != 3) {
                    if (p != 4) {
                        if (p != 5) {
                            // Every code other than 1, 3, 4, 5 and 6 stores 1 when arg is non-null
                            // and 0 otherwise, then returns null.
                            this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageWrapper(DEFAULT_INSTANCE);
                }
                return new OneofUserMessage();
            }
            Object[] objects = new Object[]{"", "", ProfileMessage2.class, ConfigMessage2.class, RegionProto.class};
            return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
        return this.memoizedIsInitialized;
    }

    public boolean hasProfile() {
        return this.valueCase_ == 1;
    }

    public ProfileMessage2 getProfile() {
        return this.valueCase_ == 1 ? (ProfileMessage2)this.value_ : ProfileMessage2.getDefaultInstance();
    }

    public ConfigMessage2 getConfig() {
        return this.valueCase_ == 2 ? (ConfigMessage2)this.value_ : ConfigMessage2.getDefaultInstance();
    }

    public boolean hasRegion() {
        return this.valueCase_ == 3;
    }

    public RegionProto getRegion() {
        return this.valueCase_ == 3 ? (RegionProto)this.value_ : RegionProto.getDefaultInstance();
    }

    static {
        LiteMessageBase.registerDefault(OneofUserMessage.class, DEFAULT_INSTANCE);
    }
}
