/*
 * Lite message with a default instance registered at class load. invokeMethod maps method codes to
 * results: code 1 reports initialized, 3 gives schema info over four field entries, 4 a fresh
 * instance, 5 a MessageWrapper over the default, 6 the default itself, and any other code null.
 */
package unnamed;

public final class ProtoFloatMessage extends LiteMessageBase {
    private static final ProtoFloatMessage DEFAULT_INSTANCE = new ProtoFloatMessage();
    private int bitField0_;
    private int flags_;
    private float length_;
    private ByteData raw_ = ByteData.EMPTY;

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
                    return new MessageWrapper(DEFAULT_INSTANCE);
                }
                return new ProtoFloatMessage();
            }
            return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        // The initialized flag is the constant 1, not a stored value.
        return Byte.valueOf((byte)1);
    }

    static {
        LiteMessageBase.registerDefault(ProtoFloatMessage.class, DEFAULT_INSTANCE);
    }
}
