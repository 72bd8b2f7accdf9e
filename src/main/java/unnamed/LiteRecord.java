/*
 * A protobuf-lite style message with an int, a float, a string label and two repeated lists. A
 * shared default instance is registered with LiteMessageBase when the class loads, and dispatch
 * answers the runtime's requests by numeric code.
 */
package unnamed;

public final class LiteRecord extends LiteMessageBase {
    private static final LiteRecord DEFAULT_INSTANCE;
    private int flags_;
    private float weight_;
    private String label_;
    private ProtoList2 items_;
    private ProtoList2 extraItems_;

    static {
        LiteMessageBase.registerDefault(LiteRecord.class, DEFAULT_INSTANCE = new LiteRecord());
    }

    public LiteRecord() {
        // New instances start with an empty label and share the one empty list object for both
        // lists.
        this.label_ = "";
        final EmptyProtoList empty = EmptyProtoList.EMPTY;
        this.items_ = empty;
        this.extraItems_ = empty;
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object dispatch(final int n, final LiteMessageBase message) {
        // The code is shifted down by one: 1 returns byte 1, 3 the schema, 4 a new instance, 5 a
        // builder and 6 the default instance; 2 and any other code return null.
        switch (n - 1) {
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 2: {
                return new SchemaLayout(LiteRecord.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 3: {
                return new LiteRecord();
            }
            case 4: {
                return new ProtoListBuilder(LiteRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return LiteRecord.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
