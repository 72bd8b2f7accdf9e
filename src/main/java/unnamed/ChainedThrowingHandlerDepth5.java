/*
 * Exception handler whose handle method ignores the type argument and throws the exception that
 * ReflectionUtil derives from the owner argument; one shared instance is exposed.
 */
package unnamed;

public final class ChainedThrowingHandlerDepth5 implements ExceptionHandler {
    public static final ChainedThrowingHandlerDepth5 INSTANCE = new ChainedThrowingHandlerDepth5();

    static {
        // Runs once when the class loads, wrapping FieldTag(1) in annotate and withIndex calls for
        // indices 2 to 5; the result is not kept.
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
