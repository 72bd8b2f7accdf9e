/*
 * Protobuf-style message with no fields whose dynamicMethod answers fixed operation codes with its
 * default instance, a new instance, a ConstantMessageBuilder or a layout description; the default
 * instance is registered when the class loads.
 */
package unnamed;

public final class ConstantMessage extends BaseProtoMessage {
  private static final ConstantMessage DEFAULT_INSTANCE = new ConstantMessage();

  static {
    ProtoMessage.registerDefaultInstance(ConstantMessage.class, DEFAULT_INSTANCE);
  }

  // Operation codes are one-based; unknown codes yield null.
  @Override
  public final Object dynamicMethod(int method, ProtoMessage message) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new MessageLayout(DEFAULT_INSTANCE, "\0\0", null);
      case 3:
        return new ConstantMessage();
      case 4:
        return new ConstantMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
