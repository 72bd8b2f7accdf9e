/*
 * Singleton handler that registers a nested MessageType description at class load and throws from
 * handle for any input.
 */
package unnamed;

public final class MessageTypeHandler implements ExceptionHandler {
    public static final MessageTypeHandler INSTANCE = new MessageTypeHandler();

    static {
        Class<MessageType> innerType = MessageType.class;
        Class<MessageType> middleType = MessageType.class;
        // Built from the inside out: describe over ArgsBuilder(1), index 2, describe, index 3,
        // describe once more, then register.
        ReflectionUtil.register(ReflectionUtil.describe(MessageType.class, ReflectionUtil.withIndex(ReflectionUtil.describe(middleType, ReflectionUtil.withIndex(ReflectionUtil.describe(innerType, new ArgsBuilder(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw ReflectionUtil.unsupported(obj);
    }
}
