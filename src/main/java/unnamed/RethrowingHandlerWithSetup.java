/*
 * Singleton handler that rethrows each error it receives; loading the class registers ErrorType
 * around ErrorConfig(1), nested three deep and tagged 2 and then 3.
 */
package unnamed;

public final class RethrowingHandlerWithSetup implements ExceptionHandler {
   public static final RethrowingHandlerWithSetup INSTANCE = new RethrowingHandlerWithSetup();

   @Override
   public final void accept(Object error, Object errorConfig) {
      throw ReflectionUtil.throwErrorAsException(error);
   }

   static {
      ReflectionUtil.registerHandler(ReflectionUtil.forClass(ErrorType.class, ReflectionUtil.withTag(ReflectionUtil.forClass(ErrorType.class, ReflectionUtil.withTag(ReflectionUtil.forClass(ErrorType.class, new ErrorConfig(1)), 2)), 3)));
   }
}
