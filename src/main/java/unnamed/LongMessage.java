/*
 * Protobuf-style message with an int, a long and a float field; dynamicMethod maps one-based
 * operation codes to the byte 1, a three-entry layout, a new instance, a GeneratedMessageBuilder
 * or the default instance registered at class load.
 */
package unnamed;

public final class LongMessage extends BaseProtoMessage {
  private static final LongMessage DEFAULT_INSTANCE = new LongMessage();
  private int scale_;
  private long timestamp_;
  private float version_;

  static {
    ProtoMessage.registerDefaultInstance(LongMessage.class, DEFAULT_INSTANCE);
  }

  // Operation codes are one-based; unknown codes yield null.
  @Override
  public final Object dynamicMethod(int method, ProtoMessage message) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"", "", ""};
        return new MessageLayout(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new LongMessage();
      case 4:
        return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
