/*
 * Encoder that rejects every object by throwing. Class loading builds a FieldOption property
 * chain, tags it, and retains it.
 */
package unnamed;

public final class ErrorThrowingSerializer implements ExceptionHandler {
  public static final ErrorThrowingSerializer INSTANCE;
  
  static {
    ErrorThrowingSerializer errorThrowingSerializer = new ErrorThrowingSerializer();
    INSTANCE = errorThrowingSerializer;
    Class<FieldOption> optionClass = FieldOption.class;
    // The inner withProperty call carries a ValueRecorder; that result is tagged, wrapped again
    // for FieldOption, then retained.
    ReflectionUtil.retain(ReflectionUtil.withProperty(FieldOption.class, ReflectionUtil.tagged(ReflectionUtil.withProperty(optionClass, new ValueRecorder(1)), 2)));
  }
  
  @Override
  public final void encode(Object object, Object context) {
    throw ReflectionUtil.unsupported(object);
  }
}
