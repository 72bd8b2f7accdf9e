/*
 * Exception handler that ignores the type argument and throws the exception ReflectionUtil derives
 * from the owner; one shared instance is exposed.
 */
package unnamed;

public final class ThrowingHandlerDepth4 implements ExceptionHandler {
    public static final ThrowingHandlerDepth4 INSTANCE = new ThrowingHandlerDepth4();

    static {
        // Runs once at class load, wrapping FieldTag(1) by annotate and withIndex for indices 2 to
        // 4; the result is not kept.
        ReflectionUtil.build(ReflectionUtil.annotate(FieldAnnotation.class,
                ReflectionUtil.withIndex(ReflectionUtil.annotate(FieldAnnotation.class,
                        ReflectionUtil.withIndex(ReflectionUtil.annotate(FieldAnnotation.class,
                                ReflectionUtil.withIndex(ReflectionUtil.annotate(FieldAnnotation.class,
                                        new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public void handle(Object owner, Object type) {
        throw ReflectionUtil.toException(owner);
    }
}
