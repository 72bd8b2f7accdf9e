/*
 * Exception handler that ignores the type argument and throws the exception ReflectionUtil derives
 * from the owner argument; a single shared instance is exposed.
 */
package unnamed;

public final class ThrowingHandlerDepth3 implements ExceptionHandler {
    public static final ThrowingHandlerDepth3 INSTANCE = new ThrowingHandlerDepth3();

    static {
        // Built once when the class loads: FieldTag(1) wrapped by annotate and withIndex calls for
        // indices 2 to 5, and the result is not kept.
        ReflectionUtil.build(ReflectionUtil.annotate(FieldAnnotation.class,
                ReflectionUtil.withIndex(ReflectionUtil.annotate(FieldAnnotation.class,
                        ReflectionUtil.withIndex(ReflectionUtil.annotate(FieldAnnotation.class,
                                ReflectionUtil.withIndex(ReflectionUtil.annotate(FieldAnnotation.class,
                                        ReflectionUtil.withIndex(ReflectionUtil.annotate(FieldAnnotation.class,
                                                new FieldTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public void handle(Object owner, Object type) {
        throw ReflectionUtil.toException(owner);
    }
}
