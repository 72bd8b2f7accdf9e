/*
 * Handler whose handle method always throws the exception ReflectionUtil.unsupported builds from
 * the options, ignoring the value. Loading the class passes a FieldOption chain nested six deep,
 * levels 1 to 6, to ReflectionUtil.validate before INSTANCE can be used.
 */
package unnamed;

public final class ThrowingResolver implements ExceptionHandler {
    public static final ThrowingResolver INSTANCE = new ThrowingResolver();

    static {
        ReflectionUtil.validate(ReflectionUtil.forClass(FieldOption.class, ReflectionUtil.withLevel(ReflectionUtil.forClass(FieldOption.class, ReflectionUtil.withLevel(ReflectionUtil.forClass(FieldOption.class, ReflectionUtil.withLevel(ReflectionUtil.forClass(FieldOption.class, ReflectionUtil.withLevel(ReflectionUtil.forClass(FieldOption.class, ReflectionUtil.withLevel(ReflectionUtil.forClass(FieldOption.class, new ValueRecorder(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void handle(Object options, Object value) {
        throw ReflectionUtil.unsupported(options);
    }
}
