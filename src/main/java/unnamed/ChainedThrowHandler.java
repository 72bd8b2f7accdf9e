/*
 * Shared exception handler whose handle never returns normally: it ignores the context and throws
 * whatever ReflectionUtil.wrap makes of the given exception.
 */
package unnamed;

public final class ChainedThrowHandler implements ExceptionHandler {
    public static final ChainedThrowHandler INSTANCE;

    static {
        ChainedThrowHandler handler = new ChainedThrowHandler();
        INSTANCE = handler;

        // Nests MessageType bindings with indices 2, 3 and 4 around field tag 1 and installs the
        // outermost one.
        ReflectionUtil.install(ReflectionUtil.bind(MessageType.class,
                ReflectionUtil.withIndex(ReflectionUtil.bind(MessageType.class,
                        ReflectionUtil.withIndex(ReflectionUtil.bind(MessageType.class,
                                ReflectionUtil.withIndex(ReflectionUtil.bind(MessageType.class, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object exception, Object context) {
        throw ReflectionUtil.wrap(exception);
    }
}
