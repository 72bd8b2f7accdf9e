/*
 * Exception handler that rejects every value by throwing the exception that
 * ReflectionUtil.unsupported builds from the options. When the class loads, its static block
 * passes a FieldOption chain nested through levels 1 to 3 to ReflectionUtil.validate.
 */
package unnamed;

public final class ThrowingDispatcher implements ExceptionHandler {
    public static final ThrowingDispatcher INSTANCE = new ThrowingDispatcher();

    static {
        ReflectionUtil.validate(ReflectionUtil.forClass(FieldOption.class, ReflectionUtil.withLevel(ReflectionUtil.forClass(FieldOption.class, ReflectionUtil.withLevel(ReflectionUtil.forClass(FieldOption.class, new ValueRecorder(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object options, Object value) {
        throw ReflectionUtil.unsupported(options);
    }
}
