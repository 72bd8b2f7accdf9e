package unnamed;

public final class MessageTypeHolder implements ExceptionHandler {
    public static final MessageTypeHolder INSTANCE;

    @Override
    public final void onInvoke(final Object target, final Object argument){
        throw ReflectionUtil.toThrowable(target);
    }

    static {
        INSTANCE = new MessageTypeHolder();
        // Runs once at class load: registers one MessageType binding at index 2 over
        // ArgsBuilder(1).
        ReflectionUtil.register(ReflectionUtil.bind(MessageType.class, ReflectionUtil.withIndex(ReflectionUtil.bind(MessageType.class, new ArgsBuilder(1)), 2)));
    }
}
