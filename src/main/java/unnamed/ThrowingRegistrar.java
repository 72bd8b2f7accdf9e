/*
 * Handler that throws ReflectionUtil.unsupported(options) for every call. Its static block
 * validates a FieldOption chain nested through levels 1 to 2.
 */
package unnamed;

public final class ThrowingRegistrar implements ExceptionHandler {
    public static final ThrowingRegistrar INSTANCE = new ThrowingRegistrar();

    static {
        ReflectionUtil.validate(ReflectionUtil.forClass(FieldOption.class, ReflectionUtil.withLevel(ReflectionUtil.forClass(FieldOption.class, new ValueRecorder(1)), 2)));
    }

    @Override
    public final void handle(Object options, Object value) {
        throw ReflectionUtil.unsupported(options);
    }
}
