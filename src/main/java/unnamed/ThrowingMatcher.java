/*
 * Handler that always throws the exception ReflectionUtil.unsupported creates for the given
 * options. At class load, a FieldOption chain built through levels 1 to 3 is passed to
 * ReflectionUtil.validate.
 */
package unnamed;

public final class ThrowingMatcher implements ExceptionHandler {
    public static final ThrowingMatcher INSTANCE = new ThrowingMatcher();

    static {
        ReflectionUtil.validate(ReflectionUtil.forClass(FieldOption.class, ReflectionUtil.withLevel(ReflectionUtil.forClass(FieldOption.class, ReflectionUtil.withLevel(ReflectionUtil.forClass(FieldOption.class, new ValueRecorder(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object options, Object value) {
        throw ReflectionUtil.unsupported(options);
    }
}
