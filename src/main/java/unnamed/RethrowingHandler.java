package unnamed;

public final class RethrowingHandler implements ExceptionHandler {
   public static final RethrowingHandler INSTANCE = new RethrowingHandler();

   @Override
   public final void accept(Object error, Object errorConfig) {
      // Never returns normally: every error passed in is thrown.
      throw Preconditions.throwErrorAsException(error);
   }

   static {
      Preconditions.registerHandler(Preconditions.forClass(ErrorType.class, new ErrorConfig(1)));
   }
}
