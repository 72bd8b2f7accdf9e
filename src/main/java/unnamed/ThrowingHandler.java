/*
 * Exception handler whose accept always ends in the exception built by ReflectionUtil.unsupported
 * for the target. Loading the class also builds a nested FieldOption binding.
 */
package unnamed;

public final class ThrowingHandler
        implements ExceptionHandler {
    public static final ThrowingHandler INSTANCE;

    static {
        INSTANCE = new ThrowingHandler();
        final Class<FieldOption> someClass = FieldOption.class;
        // Runs once at class load: FieldOption is bound to ValueRecorder(1), tagged 2, bound again
        // and then built.
        ReflectionUtil.build(
                ReflectionUtil.bind(FieldOption.class,
                        ReflectionUtil.tagged(ReflectionUtil.bind(someClass, new ValueRecorder(1)), 2)));
    }

    @Override
    public final void accept(Object target, Object extra) {
        throw ReflectionUtil.unsupported(target);
    }
}
