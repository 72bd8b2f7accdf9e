package unnamed;

public final class ReminderMessageThree extends ProtoMessageBase {
    private static final ReminderMessageThree DEFAULT_INSTANCE;
    /**
     * Starts as the shared EmptyProtoList instance rather than null, so a freshly built message
     * already has an empty list.
     */
    private ProtoList items_;

    static {
        ReminderMessageThree reminderMessageThree = new ReminderMessageThree();
        DEFAULT_INSTANCE = reminderMessageThree;
        ProtoMessageBase.registerDefault(ReminderMessageThree.class, reminderMessageThree);
    }

    public ReminderMessageThree() {
        ProtoList protoList = EmptyProtoList.INSTANCE;
        this.items_ = protoList;
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessageBase args) {
        // Code 1 returns byte 1, 3 schema info whose object array carries ItemMessage.class, 4 a
        // new message, 5 a ProtoListBuilder, and 6 the default; any other code returns null.
        int n = method - 1;
        if (n != 0) {
            if (n == 2) {
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ItemMessage.class});
            }
            if (n != 3) {
                if (n != 4) {
                    if (n != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoListBuilder(DEFAULT_INSTANCE);
            }
            return new ReminderMessageThree();
        }
        return (byte)1;
    }
}
