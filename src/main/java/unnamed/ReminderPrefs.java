/*
 * Message type with a config, an enabled flag, destination and source parts and a bit field, which
 * answers requests from its runtime through dynamicMethod. One default instance is created and
 * registered when the class loads, and codes 5 and 6 return a DefaultBuilder over that instance or
 * the instance itself.
 */
package unnamed;

public final class ReminderPrefs extends GeneratedMessage {
    private static final ReminderPrefs DEFAULT_INSTANCE;
    private int bitField0_;
    private ConfigSettings config_;
    private boolean enabled_;
    private DestinationConfig destination_;
    private SourceConfig source_;
    private byte memoizedIsInitialized = 2;

    public ReminderPrefs() {
        
    }
    
    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg0) {
        switch (methodToInvoke) {
            case 1:
            return memoizedIsInitialized;

            case 3:
            Object[] objects = new Object[]{"", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);

            case 4:
            return new ReminderPrefs();

            case 5:
            return new DefaultBuilder(DEFAULT_INSTANCE);

            case 6:
            return DEFAULT_INSTANCE;

            default:
            // Any code other than 1 and 3 to 6 stores 1 when arg0 is non-null and 0 when it is
            // null. Code 1 then returns that value, which is 2 until such a call is made.
            memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ReminderPrefs();
        GeneratedMessage.registerDefaultInstance(ReminderPrefs.class, DEFAULT_INSTANCE);
    }
}
