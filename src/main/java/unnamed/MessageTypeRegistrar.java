/*
 * Registers, on class load, an ArgsBuilder seeded with 1 inside two MessageType bindings, with the
 * outer one numbered 2; handle always throws toThrowable's result.
 */
package unnamed;

public final class MessageTypeRegistrar implements ExceptionHandler {

    public static final MessageTypeRegistrar instance = new MessageTypeRegistrar();

    static {
        ReflectionUtil.register(
                ReflectionUtil.bind(MessageType.class,
                ReflectionUtil.withIndex(
                ReflectionUtil.bind(MessageType.class,
                new ArgsBuilder(1)),
                2))
        );
    }

    @Override
    public final void handle(Object obj, Object args) {
        throw ReflectionUtil.toThrowable(obj);
    }
}
