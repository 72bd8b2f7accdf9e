/*
 * Exception handler whose accept always ends in ReflectionUtil's unsupported exception for the
 * target, and which builds one FieldOption binding when the class loads.
 */
package unnamed;

public final class ThrowingHandler1
        implements ExceptionHandler {
    public static final ThrowingHandler1 INSTANCE;

    static {
        INSTANCE = new ThrowingHandler1();
        // This is the single-level form: one bind to ValueRecorder(1), with no tags.
        ReflectionUtil.build(ReflectionUtil.bind(FieldOption.class, new ValueRecorder(1)));
    }

    @Override
    public final void accept(Object target, Object extra) {
        throw ReflectionUtil.unsupported(target);
    }
}
