/*
 * Encoder that rejects every object by throwing; loading the class also builds and retains a
 * MessageType property map.
 */
package unnamed;

public final class ErrorThrowingHandler2 implements ExceptionHandler {
  public static final ErrorThrowingHandler2 INSTANCE = new ErrorThrowingHandler2();
  
  static {
    ReflectionUtil.retain(ReflectionUtil.newPropertyMap(MessageType.class, new ErrorConfig(1)));
  }
  
  @Override
  public final void encode(Object object, Object context) {
    throw ReflectionUtil.unsupported(object);
  }
}
