/*
 * Protobuf-style message with a presence bit field and a SettingsMessage field. A static block
 * builds the single default instance and registers it with ProtoMessageBase when the class loads.
 * dynamicMethod then answers numbered requests from the base class.
 */
package unnamed;

public final class ReminderMessageOne extends ProtoMessageBase {
    private static final ReminderMessageOne DEFAULT_INSTANCE;
    private int bitField0_;
    private SettingsMessage settings_;

    static {
        ReminderMessageOne reminderMessageOne = new ReminderMessageOne();
        DEFAULT_INSTANCE = reminderMessageOne;
        ProtoMessageBase.registerDefault(ReminderMessageOne.class, reminderMessageOne);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessageBase args) {
        // Codes are shifted down by one: 1 returns byte 1, 3 the schema info, 4 a new message, 5 a
        // DefaultBuilder, and 6 the shared default. Code 2 and any unknown code return null.
        int n = method - 1;
        if (n != 0) {
            if (n == 2) {
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            if (n != 3) {
                if (n != 4) {
                    if (n != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new DefaultBuilder(DEFAULT_INSTANCE);
            }
            return new ReminderMessageOne();
        }
        return (byte)1;
    }
}
