/*
 * Protobuf-style message with three int fields, two of them defaulting to 1 and 5; dynamicMethod
 * answers one-based operation codes with the default instance, a new instance, a
 * GeneratedMessageBuilder or a layout whose object table includes an enum verifier, and the
 * default instance is registered at class load.
 */
package unnamed;

public final class IntMessage extends BaseProtoMessage {
  private static final IntMessage DEFAULT_INSTANCE = new IntMessage();
  private int size_;
  private int level_ = 1;
  private int limit_ = 5;

  static {
    ProtoMessage.registerDefaultInstance(IntMessage.class, DEFAULT_INSTANCE);
  }

  // Operation codes are one-based; unknown codes yield null.
  @Override
  public final Object dynamicMethod(int method, ProtoMessage message) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"", "", EnumVerifiers.VERIFIER, ""};
        return new MessageLayout(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new IntMessage();
      case 4:
        return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
