/*
 * Declares a lite message with six scalar fields whose defaults are set on each new instance
 * (threshold 100, offset -100, ratio 40.0), and a static block that registers one shared default
 * instance.
 */
package unnamed;

public final class ConfigMessage extends LiteMessage {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int maxCount_;
    private int minCount_;
    private int threshold_ = 100;
    private int offset_ = -100;
    private float ratio_ = 40.0f;
    private boolean enabled_;

    @Override
    public final Object dispatchMethod(int accessFlags, LiteMessage dest) {
        // The request code is shifted down by one: code 1 returns 1 as a byte, codes 3 to 6 reach
        // cases 2 to 5, and code 2 or any other code returns null.
        final int methodToInvoke = accessFlags - 1;
        switch (methodToInvoke) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objects = {"", "", "", "", "", ""};
                return new RawMessageInfo(ConfigMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new DefaultInstanceBuilder(ConfigMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    static {
        LiteMessage.registerDefault(ConfigMessage.class, DEFAULT_INSTANCE = new ConfigMessage());
    }
}
