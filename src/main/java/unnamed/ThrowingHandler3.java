/*
 * Exception handler that throws the exception ReflectionUtil derives from the owner; its static
 * initializer builds a two-level annotation description once at class load.
 */
package unnamed;

public final class ThrowingHandler3 implements ExceptionHandler {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        ReflectionUtil.build(ReflectionUtil.annotate(FieldAnnotation.class,
                ReflectionUtil.withIndex(ReflectionUtil.annotate(FieldAnnotation.class, new FieldTag(1)), 2)));
    }

    @Override
    public void handle(Object owner, Object type) {
        throw ReflectionUtil.toException(owner);
    }
}
