package unnamed;

public final class RethrowingHandlerWithSetup implements ExceptionHandler {
   public static final RethrowingHandlerWithSetup INSTANCE = new RethrowingHandlerWithSetup();

   @Override
   public final void accept(Object error, Object errorConfig) {
      throw Preconditions.throwErrorAsException(error);
   }

   static {
      // Runs once at class load. It nests the ErrorType config three deep, tagged 2 and then 3.
      Preconditions.registerHandler(Preconditions.forClass(ErrorType.class, Preconditions.withTag(Preconditions.forClass(ErrorType.class, Preconditions.withTag(Preconditions.forClass(ErrorType.class, new ErrorConfig(1)), 2)), 3)));
   }
}
