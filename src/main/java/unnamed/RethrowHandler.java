/*
 * Shared exception handler that installs one MessageType binding for field tag 1 when the class
 * loads. handle ignores the context and never returns normally, throwing what ReflectionUtil.wrap
 * yields.
 */
package unnamed;

public final class RethrowHandler implements ExceptionHandler {
    public static final RethrowHandler INSTANCE;

    static {
        RethrowHandler handler = new RethrowHandler();
        INSTANCE = handler;

        ReflectionUtil.install(ReflectionUtil.bind(MessageType.class, new FieldTag(1)));
    }

    @Override
    public final void handle(Object exception, Object context) {
        throw ReflectionUtil.wrap(exception);
    }
}
