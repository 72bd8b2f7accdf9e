/*
 * A singleton ExceptionHandler whose throwIt always throws ReflectionUtil.unsupported(t) and
 * ignores the second argument.
 */
package unnamed;

public final class ExceptionThrowingConsumerAlt implements ExceptionHandler {
    public static final ExceptionThrowingConsumerAlt INSTANCE = new ExceptionThrowingConsumerAlt();

    // Builds and registers the nested FieldOption descriptor.
    static {
        // ValueRecorder(1) is wrapped first by withClassAlt, then by withIndexAlt with 2, then by
        // withClassAlt again. The result is registered once, at class initialization.
        ReflectionUtil.register(
                ReflectionUtil.withClassAlt(FieldOption.class,
                ReflectionUtil.withIndexAlt(
                ReflectionUtil.withClassAlt(FieldOption.class,
                new ValueRecorder(1)), 2))
        );
    }

    @Override
    public void throwIt(Object t, Object u) {
        throw ReflectionUtil.unsupported(t);
    }

}
