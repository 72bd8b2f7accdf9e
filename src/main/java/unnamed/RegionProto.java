/*
 * Protobuf-lite style message holding bounds, flags, metadata, a score and a visibility flag. One
 * default instance is created and registered when the class loads, and dispatch answers the
 * runtime's numbered requests.
 */
package unnamed;

public final class RegionProto extends LiteMessage {
    private static final RegionProto DEFAULT_INSTANCE;
    private ConfigMessage2 bounds;
    private int flags;
    private ProtoListMessage metadata;
    /**
     * 2 means not yet known; dispatch later sets it to 1 or 0.
     */
    private byte memoizedInitialized = 2;
    private double score;
    private boolean visible;

    static {
        RegionProto defaultInstance = new RegionProto();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(RegionProto.class, defaultInstance);
    }

    public static RegionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int which, LiteMessage arg) {
        // which is shifted down by one. 1 reads the memoized flag, 3 returns schema info, 4 a new
        // instance, 5 a builder and 6 the default instance. Any other value stores 1 if arg is
        // non-null, else 0.
        switch (which - 1) {
            case 0:
                return memoizedInitialized;
            default:
                memoizedInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                RegionProto regionProto = DEFAULT_INSTANCE;
                return new SchemaInfo(regionProto, "", objArr);
            case 3:
                return new RegionProto();
            case 4:
                return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final ConfigMessage2 getBounds() {
        ConfigMessage2 configMessage2 = this.bounds;
        // Unset bounds read as ConfigMessage2's default instance rather than null.
        return configMessage2 == null ? ConfigMessage2.getDefaultInstance() : configMessage2;
    }
}
