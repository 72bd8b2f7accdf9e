/*
 * Lite message registered with its default instance at load time. invokeMethod answers code 1 with
 * initialized, 3 with schema info over six field entries, 4 with a new record, 5 with a
 * MessageFactory over the default, and 6 with the default, returning null for any other code.
 */
package unnamed;

public final class ProtoRecord extends LiteMessageBase {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private int bitField0_;
    /**
     * The list fields start as shared empty instances and the strings as empty text, never null.
     */
    private ProtoList2 entries_ = EmptyProtoList.INSTANCE;
    private ProtoField items_ = ProtoDefaults.EMPTY;
    private int versionNumber_;
    private String description_ = "";
    private String name_ = "";

    @Override // unnamed.LiteMessageBase
    public final Object invokeMethod(int method, LiteMessageBase arg) {
        int p = method - 1;
        if (p != 0) {
            if (p != 2) {
                if (p != 3) {
                    if (p != 4) {
                        if (p != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageFactory(DEFAULT_INSTANCE);
                }
                return new ProtoRecord();
            }
            return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
        }
        return Byte.valueOf((byte)1);
    }

    static {
        LiteMessageBase.registerDefault(ProtoRecord.class, DEFAULT_INSTANCE);
    }
}
