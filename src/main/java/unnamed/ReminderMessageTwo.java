/*
 * Protobuf-style message with a bit field, an int count and an IntMessage value. It registers its
 * default instance once at class load. dynamicMethod serves numbered requests the same way the
 * sibling message types do.
 */
package unnamed;

public final class ReminderMessageTwo extends ProtoMessageBase {
    private static final ReminderMessageTwo DEFAULT_INSTANCE;
    private int bitField0_;
    private int count_;
    private IntMessage value_;

    static {
        ReminderMessageTwo reminderMessageTwo = new ReminderMessageTwo();
        DEFAULT_INSTANCE = reminderMessageTwo;
        ProtoMessageBase.registerDefault(ReminderMessageTwo.class, reminderMessageTwo);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessageBase args) {
        // Code 1 returns byte 1, 3 schema info including ValueKind.VERIFIER, 4 a new message, 5 a
        // ProtoDefaultBuilder, and 6 the default; any other code returns null.
        int n = method - 1;
        if (n != 0) {
            if (n == 2) {
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueKind.VERIFIER, ""});
            }
            if (n != 3) {
                if (n != 4) {
                    if (n != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoDefaultBuilder(DEFAULT_INSTANCE);
            }
            return new ReminderMessageTwo();
        }
        return (byte)1;
    }
}
