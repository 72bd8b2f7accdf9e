/*
 * Singleton exception handler whose handle always throws what ReflectionUtil.unsupported builds
 * from the first argument.
 */
package unnamed;

public final class FieldOptionHandler implements ExceptionHandler {
    public static final FieldOptionHandler INSTANCE = new FieldOptionHandler();

    static {
        // At class load, describes FieldOption around ValueRecorder(1), attaches option index 2,
        // describes FieldOption again, then registers the result.
        Class<FieldOption> optionType = FieldOption.class;
        ReflectionUtil.register(ReflectionUtil.describeOption(FieldOption.class, ReflectionUtil.withOptionIndex(ReflectionUtil.describeOption(optionType, new ValueRecorder(1)), 2)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw ReflectionUtil.unsupported(obj);
    }
}
