/*
 * Singleton exception handler that rethrows the received value as a throwable. Loading the class
 * registers FieldOption wrappers nested three deep around a ValueRecorder.
 */
package unnamed;

public final class FieldOptionChainedThrower implements ExceptionHandler {
    public static final FieldOptionChainedThrower INSTANCE = new FieldOptionChainedThrower();

    static {
        ReflectionUtil.register(ReflectionUtil.wrapFieldOption(FieldOption.class, ReflectionUtil.nestFieldOption(ReflectionUtil.wrapFieldOption(FieldOption.class, ReflectionUtil.nestFieldOption(ReflectionUtil.wrapFieldOption(FieldOption.class, new ValueRecorder(1)), 2)), 3)));
    }

    @Override // unnamed.ExceptionHandler
    public final void handle(Object value, Object other) {
        throw ReflectionUtil.asThrowable(value);
    }
}
