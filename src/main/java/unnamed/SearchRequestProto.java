/*
 * A protobuf-lite style message with one default instance, registered when the class loads. The
 * runtime calls dynamicMethod with a number to get back the initialized flag, schema info, a new
 * instance, a builder or the default instance.
 */
package unnamed;

public final class SearchRequestProto extends BaseProtoMessage {
  private static final SearchRequestProto DEFAULT_INSTANCE =
      new SearchRequestProto();
  private int bitField0_;
  private NestedMessage nestedMessage_;
  private byte memoizedIsInitialized = 2;
  private ByteData data_ = ByteData.EMPTY;
  private ByteData extraData_ = data_;
  private ByteData trailingData_ = extraData_;
  private String text_ = "";

  static {
    ProtoMessage.registerDefaultInstance(
        SearchRequestProto.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method,
      ProtoMessage arg) {
    // Cases are shifted by one: method 1 returns memoizedIsInitialized, 3 schema info, 4 a new
    // instance, 5 a builder and 6 the default. Any other value, such as 2, stores 1 when arg is
    // non-null, otherwise 0, and returns null.
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        Object[] objects = {"", "", "", "", "", ""};
        return new MessageSchemaInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new SearchRequestProto();
      case 4:
        return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
