/*
 * Message type holding a count and a list of entries, with the list starting as the shared empty
 * list. Its generic operations are answered by dispatchMethod, and one default instance is
 * registered with ProtoMessage when the class loads.
 */
package unnamed;

public final class TaggedListMessage extends BaseProtoMessage {
    private static final TaggedListMessage DEFAULT_INSTANCE;
    private int count_;
    private ProtoList entries_ = EmptyProtoList.EMPTY;

    @Override
    public final Object dispatchMethod(int i, ProtoMessage message) {
        switch (i - 1) {
            case 0:
                // Code 1 always answers 1, and the default branch stores nothing. The schema info
                // lists LiteRecord.class among its objects.
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", LiteRecord.class, ""});
            case 3:
                return new TaggedListMessage();
            case 4:
                return new TaggedListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        TaggedListMessage defaultInstance = new TaggedListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(TaggedListMessage.class, defaultInstance);
    }
}
