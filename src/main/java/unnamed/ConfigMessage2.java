/*
 * Holds a message type with five integer fields and one float field, and answers the generic
 * message runtime through dispatch, which switches on an integer code. One default instance is
 * built and registered when the class loads, and dispatch hands it back, wraps it in a builder, or
 * describes it. The getters read fields that stay at their Java defaults unless the runtime sets
 * them.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessage {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private int revision_;
    private int width_;
    private int height_;
    private int depth_;
    private int count_;
    private float scale_;
    /**
     * Starts at 2; dispatch later sets it to 0 or 1 and returns it as a Byte.
     */
    private byte memoizedInitialized = 2;

    public float getScale() {
        return this.scale_;
    }

    public int getCount() {
        return this.count_;
    }

    public int getWidth() {
        return this.width_;
    }

    public int getHeight() {
        return this.height_;
    }

    public int getDepth() {
        return this.depth_;
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The code is shifted down by one and then matched. For example, 1 returns the memoized byte,
     * 3 returns the schema info, 4 a fresh instance, 5 a builder seeded with the default instance,
     * and 6 the default instance itself. Any other code, 2 included, records whether the argument
     * was null (0) or not (1) and returns null.
     */
    @Override
    public final Object dispatch(int i, GeneratedMessage generatedMessage) {
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            this.memoizedInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ConfigMessage2();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
        }
        return Byte.valueOf(this.memoizedInitialized);
    }

    static {
        // Registration happens once per class load, so every later getDefaultInstance call returns
        // this same object.
        ConfigMessage2 configMessage2 = new ConfigMessage2();
        DEFAULT_INSTANCE = configMessage2;
        GeneratedMessage.registerDefaultInstance(ConfigMessage2.class, configMessage2);
    }
}
