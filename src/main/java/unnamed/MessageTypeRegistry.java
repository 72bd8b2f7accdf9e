package unnamed;

public final class MessageTypeRegistry implements ExceptionHandler {

    public static final MessageTypeRegistry INSTANCE;

    @Override
    public final void onInvoke(final Object target, final Object argument){
        // Never returns normally; throws whatever ReflectionUtil.toThrowable makes of the target,
        // ignoring the argument.
        throw ReflectionUtil.toThrowable(target);
    }

    static {
        INSTANCE = new MessageTypeRegistry();
        // Runs once at class load: registers MessageType bindings for indexes 2 through 6, nested
        // around ArgsBuilder(1).
        ReflectionUtil.register(ReflectionUtil.bind(MessageType.class,
                ReflectionUtil.withIndex(ReflectionUtil.bind(MessageType.class,
                ReflectionUtil.withIndex(ReflectionUtil.bind(MessageType.class,
                ReflectionUtil.withIndex(ReflectionUtil.bind(MessageType.class,
                ReflectionUtil.withIndex(ReflectionUtil.bind(MessageType.class,
                ReflectionUtil.withIndex(ReflectionUtil.bind(MessageType.class, new ArgsBuilder(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
