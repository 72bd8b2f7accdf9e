/*
 * Registers, on class load, a chain built by wrapping an ArgsBuilder seeded with 1 in seven
 * MessageType bindings, with withIndex numbering the outer six from 2 through 7. As an
 * ExceptionHandler it never returns normally from handle: it throws whatever
 * ReflectionUtil.toThrowable makes of the object it receives.
 */
package unnamed;

public final class MessageTypeChainRegistrar implements ExceptionHandler {

    public static final MessageTypeChainRegistrar instance = new MessageTypeChainRegistrar();

    static {
        ReflectionUtil.register(
                ReflectionUtil.bind(MessageType.class,
                ReflectionUtil.withIndex(
                ReflectionUtil.bind(MessageType.class,
                ReflectionUtil.withIndex(
                ReflectionUtil.bind(MessageType.class,
                ReflectionUtil.withIndex(
                ReflectionUtil.bind(MessageType.class,
                ReflectionUtil.withIndex(
                ReflectionUtil.bind(MessageType.class,
                ReflectionUtil.withIndex(
                ReflectionUtil.bind(MessageType.class,
                ReflectionUtil.withIndex(
                ReflectionUtil.bind(MessageType.class,
                new ArgsBuilder(1
                )),2)),3)),4)),5)),6)),7)));
    }

    @Override
    public final void handle(Object obj, Object args) {
        throw ReflectionUtil.toThrowable(obj);
    }
}
