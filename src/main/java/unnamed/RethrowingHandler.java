/*
 * Singleton handler that rethrows each error it receives; loading the class registers ErrorType
 * with ErrorConfig(1).
 */
package unnamed;

public final class RethrowingHandler implements ExceptionHandler {
   public static final RethrowingHandler INSTANCE = new RethrowingHandler();

   @Override
   public final void accept(Object error, Object errorConfig) {
      throw ReflectionUtil.throwErrorAsException(error);
   }

   static {
      ReflectionUtil.registerHandler(ReflectionUtil.forClass(ErrorType.class, new ErrorConfig(1)));
   }
}
