/*
 * Shared exception handler that installs, when the class loads, a MessageType binding with index 2
 * wrapped around field tag 1. handle ignores the context and always ends by throwing.
 */
package unnamed;

public final class ThrowHandler implements ExceptionHandler {
    public static final ThrowHandler INSTANCE;

    static {
        ThrowHandler handler = new ThrowHandler();
        INSTANCE = handler;

        ReflectionUtil.install(ReflectionUtil.bind(MessageType.class,
                ReflectionUtil.withIndex(ReflectionUtil.bind(MessageType.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void handle(Object exception, Object context) {
        throw ReflectionUtil.wrap(exception);
    }
}
