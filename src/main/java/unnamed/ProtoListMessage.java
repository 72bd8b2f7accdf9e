/*
 * Protobuf-lite style message with one list field of ProtoItem entries, which starts as the shared
 * empty list. Its single default instance is created and registered when the class loads, and
 * invokeOperation hands that instance to the runtime.
 */
package unnamed;

public final class ProtoListMessage extends ProtoLiteMessage {
    private static final ProtoListMessage DEFAULT_INSTANCE;
    private ProtoList2 items = EmptyProtoList.EMPTY;

    static {
        ProtoListMessage defaultInstance = new ProtoListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ProtoListMessage.class, defaultInstance);
    }

    // Dispatches the numbered operations requested by the message runtime.
    @Override
    public final Object invokeOperation(int operation, ProtoLiteMessage message) {
        // Operations are numbered from 1: 1 returns Byte 1, 3 the message info, 4 a new message, 5
        // a builder over the default instance and 6 the default instance; 2 and all other values
        // return null.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new ProtoBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new ProtoListMessage();
                }
            } else {
                Object[] objects = new Object[]{"", ProtoItem.class};
                ProtoListMessage defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", objects);
            }
        } else {
            Byte initialized = (byte)1;
            return initialized;
        }
    }
}
