/*
 * Shared handler instance that rethrows whatever value it receives as a throwable. Its static
 * block registers one MessageType wrapper built on an ArgsBuilder.
 */
package unnamed;

public final class MessageTypeExceptionThrower implements ExceptionHandler {
    public static final MessageTypeExceptionThrower INSTANCE = new MessageTypeExceptionThrower();

    static {
        ReflectionUtil.register(ReflectionUtil.wrapMessageType(MessageType.class, new ArgsBuilder(1)));
    }

    @Override // unnamed.ExceptionHandler
    public final void handle(Object value, Object other) {
        throw ReflectionUtil.asThrowable(value);
    }
}
