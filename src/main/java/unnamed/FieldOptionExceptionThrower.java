/*
 * Singleton exception handler that rethrows the received value as a throwable. Class loading
 * registers one FieldOption wrapper around a ValueRecorder.
 */
package unnamed;

public final class FieldOptionExceptionThrower implements ExceptionHandler {
    public static final FieldOptionExceptionThrower INSTANCE = new FieldOptionExceptionThrower();

    static {
        ReflectionUtil.register(ReflectionUtil.wrapFieldOption(FieldOption.class, new ValueRecorder(1)));
    }

    @Override // unnamed.ExceptionHandler
    public final void handle(Object value, Object other) {
        throw ReflectionUtil.asThrowable(value);
    }
}
