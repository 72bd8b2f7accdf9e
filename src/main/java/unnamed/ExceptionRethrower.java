/*
 * An ExceptionHandler whose handleError throws whatever ReflectionUtil.asThrowable makes of the
 * first argument, ignoring the second.
 */
package unnamed;

public final class ExceptionRethrower implements ExceptionHandler {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    static {
        Class<FieldOption> cls = FieldOption.class;
        // Runs after INSTANCE is created, nesting ValueRecorder(1) in seven wrap calls on
        // FieldOption, with levels 2 to 7 between them, then sealing the result.
        ReflectionUtil.seal(ReflectionUtil.wrap(cls, ReflectionUtil.withLevel(ReflectionUtil.wrap(cls, ReflectionUtil.withLevel(ReflectionUtil.wrap(cls, ReflectionUtil.withLevel(ReflectionUtil.wrap(cls, ReflectionUtil.withLevel(ReflectionUtil.wrap(cls, ReflectionUtil.withLevel(ReflectionUtil.wrap(cls, ReflectionUtil.withLevel(ReflectionUtil.wrap(cls, new ValueRecorder(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override // unnamed.ExceptionHandler
    public final void handleError(Object obj, Object obj2) {
        throw ReflectionUtil.asThrowable(obj);
    }
}
