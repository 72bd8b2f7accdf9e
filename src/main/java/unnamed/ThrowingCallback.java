/*
 * Singleton ExceptionHandler whose accept throws what ReflectionUtil.unsupported returns for its
 * first argument. Loading the class runs a ReflectionUtil.build chain.
 */
package unnamed;

public final class ThrowingCallback implements ExceptionHandler {
   public static final ThrowingCallback INSTANCE = new ThrowingCallback();

   static {
      Class<FieldAnnotation> annotationType = FieldAnnotation.class;
      ReflectionUtil.build(ReflectionUtil.withAnnotation(FieldAnnotation.class, ReflectionUtil.withIndex(ReflectionUtil.withAnnotation(annotationType, new FieldAnnotationImpl(1)), 2)));
   }

   @Override
   public final void accept(Object it, Object error) {
      throw ReflectionUtil.unsupported(it);
   }
}
