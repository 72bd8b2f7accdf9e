/*
 * Protobuf-style message holding an object, two ints and a float; dynamicMethod answers one-based
 * operation codes with its default instance, a new instance, a FloatMessageBuilder or a four-entry
 * layout, and the default instance is registered at class load.
 */
package unnamed;

public final class FloatMessage extends BaseProtoMessage {
  private static final FloatMessage DEFAULT_INSTANCE = new FloatMessage();
  private Object payload_;
  private int count_;
  private float ratio_;
  private int flags_ = 0;

  static {
    ProtoMessage.registerDefaultInstance(FloatMessage.class, DEFAULT_INSTANCE);
  }

  // Operation codes are one-based; unknown codes yield null.
  @Override
  public final Object dynamicMethod(int method, ProtoMessage message) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"", "", "", ""};
        return new MessageLayout(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new FloatMessage();
      case 4:
        return new FloatMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
