/*
 * Message class of tuning values, mostly floats plus a window size, a retry count and a nested
 * ConfigMessage; i answers nj2's numbered requests as the other message classes here do.
 */
package unnamed;

public final class DetectorOptionsProto extends nj2 {
    private int bitField0;
    /**
     * These initializers run for every new instance, the default one included, so an unset field
     * reads as these values, e.g. minScore 0.6 and retries 3.
     */
    private float minScore_ = 0.6f;
    private float maxScore_ = 0.5f;
    private float epsilon_ = 0.01f;
    private float scale_ = 0.2f;
    private float ratio_ = 3.0f;
    private float decay_ = 0.75f;
    private float weight_ = 0.75f;
    private float bias_ = 0.25f;
    private float margin_ = 0.2f;
    private float fraction_ = 0.4f;
    private int windowSize_ = 10;
    private float step_ = 0.05f;
    private int retries_ = 3;
    private ConfigMessage config_;

    @Override
    public final Object i(int methodToInvoke, nj2 other) {
        int ordinal = methodToInvoke - 1;
        if (ordinal == 0) {
            return (byte) 1;
        } else if (ordinal == 2) {
            Object[] objArr = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
            String msgInfo = "";
            return new lk2(DEFAULT_INSTANCE, msgInfo, objArr);
        } else if (ordinal == 3) {
            return new DetectorOptionsProto();
        } else if (ordinal == 4) {
            return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
        } else if (ordinal != 5) {
            return null;
        } else {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Declared after i but assigned in the static block during class initialization, before any
     * instance exists.
     */
    private static final DetectorOptionsProto DEFAULT_INSTANCE;

    static {
        DetectorOptionsProto defaultInstance = new DetectorOptionsProto();
        DEFAULT_INSTANCE = defaultInstance;
        nj2.d(DetectorOptionsProto.class, defaultInstance);
    }
}
