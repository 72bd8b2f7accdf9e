/*
 * Message type for reminder settings with non-zero defaults, registered with its default instance
 * when the class loads. Unlike ReminderPrefs it keeps no memo: code 1 always returns 1.
 */
package unnamed;

public final class ReminderSettings extends GeneratedMessage {
    private static final ReminderSettings DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * A new instance, including the default instance, holds these values until they are changed;
     * speechRate_ and bitField0_ start at zero.
     */
    private boolean active_ = true;
    private int channel_ = 1;
    private int priority_ = 5;
    private float threshold_ = 0.5F;
    private float volume_ = 0.85F;
    private float gestureSensitivity_ = 0.3F;
    private boolean hapticFeedback_ = true;
    private int reserved1_ = -1;
    private float speechRate_;

    public ReminderSettings() {
        
    }
    
    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg0) {
        switch (methodToInvoke) {
            case 1:
                return (byte)1;
            case 3:
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info,
                        new Object[] { "", "", "", "", "", "", EnumVerifiers.VALUE_VERIFIER, "", "", "", "" });
            case 4:
                return new ReminderSettings();
            case 5:
                return new Builder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
        }
        // Codes outside 1 and 3 to 6 return null without changing anything.
        return null;
    }

    static {
        DEFAULT_INSTANCE = new ReminderSettings();
        GeneratedMessage.registerDefaultInstance(ReminderSettings.class, DEFAULT_INSTANCE);
    }
}
