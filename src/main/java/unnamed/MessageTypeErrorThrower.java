/*
 * Singleton handler that throws the given value, converted to a throwable. Loading it registers a
 * single MessageType wrapper around an ArgsBuilder.
 */
package unnamed;

public final class MessageTypeErrorThrower implements ExceptionHandler {
    public static final MessageTypeErrorThrower INSTANCE = new MessageTypeErrorThrower();

    static {
        ReflectionUtil.register(ReflectionUtil.wrapMessageType(MessageType.class, new ArgsBuilder(1)));
    }

    @Override // unnamed.ExceptionHandler
    public final void handle(Object value, Object other) {
        throw ReflectionUtil.asThrowable(value);
    }
}
