/*
 * Message class with text, list, byte-string, numeric and nested message fields plus a byte
 * recording initialization state; i answers nj2's numbered requests and also updates that byte.
 */
package unnamed;

public final class SettingsProto extends nj2 {
    private static final SettingsProto DEFAULT_INSTANCE;
    private int bitField0;
    private String name_ = "";
    private String title_ = "";
    private ProtoList2 tags_ = EmptyProtoList.EMPTY;
    private String url_ = "";
    private yi2 payload_;
    private long timestamp_;
    private String description_;
    private int count_;
    private ProtoList2 tagsCopy_;
    private ProtoList2 altTags_;
    private yi2 altPayload_;
    private String label_;
    private int flags_;
    private BodyProto body_;
    private HeaderProto header_;
    private byte initialized = 2;

    @Override
    public final Object i(int methodToInvoke, nj2 other) {
        int ordinal = methodToInvoke - 1;
        if (ordinal == 0) {
            // Returns 2 until a call with an ordinal outside 0 and 2 to 5 stores 0 for a null
            // other or 1 otherwise.
            return initialized;
        } else if (ordinal == 2) {
            Object[] objArr = new Object[]{"", "", "", EntryProto.class, "", "", "", "", "", "", "", "", "", "", "", "", "", TypedMessage.class};
            String msgInfo = "";
            return new lk2(DEFAULT_INSTANCE, msgInfo, objArr);
        } else if (ordinal == 3) {
            return new SettingsProto();
        } else if (ordinal == 4) {
            return new MessageFactory(DEFAULT_INSTANCE);
        } else if (ordinal != 5) {
            initialized = other == null ? (byte) 0 : (byte) 1;
            return null;
        } else {
            return DEFAULT_INSTANCE;
        }
    }

    static {
        SettingsProto defaultInstance = new SettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        nj2.d(SettingsProto.class, defaultInstance);
    }

    {
        // Runs after the field initializers above, so tags_ is already the shared empty list:
        // tagsCopy_ and altTags_ both get EmptyProtoList.EMPTY, and both payloads get yi2.e.
        yi2 byteString = yi2.e;
        payload_ = byteString;
        description_ = "";
        tagsCopy_ = tags_;
        altTags_ = tagsCopy_;
        altPayload_ = byteString;
        label_ = "";
    }
}
