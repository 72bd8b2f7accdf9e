/*
 * Singleton exception handler that rethrows its first argument as a throwable. Loading the class
 * registers MessageType wrappers nested four deep around an ArgsBuilder, using nesting levels 2
 * through 4.
 */
package unnamed;

public final class MessageTypeChainedThrower implements ExceptionHandler {
    public static final MessageTypeChainedThrower INSTANCE = new MessageTypeChainedThrower();

    static {
        ReflectionUtil.register(ReflectionUtil.wrapMessageType(MessageType.class, ReflectionUtil.nestMessageType(ReflectionUtil.wrapMessageType(MessageType.class, ReflectionUtil.nestMessageType(ReflectionUtil.wrapMessageType(MessageType.class, ReflectionUtil.nestMessageType(ReflectionUtil.wrapMessageType(MessageType.class, new ArgsBuilder(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.ExceptionHandler
    public final void handle(Object value, Object other) {
        throw ReflectionUtil.asThrowable(value);
    }
}
