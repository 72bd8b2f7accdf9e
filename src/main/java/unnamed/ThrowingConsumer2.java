/*
 * accept throws whatever ReflectionUtil.wrap returns for its first argument; loading the class
 * also registers a MessageType binding.
 */
package unnamed;

public final class ThrowingConsumer2 implements ExceptionHandler {
    public static final ThrowingConsumer2 INSTANCE;

    @Override
    public final void accept(Object o, Object o2) {
        throw ReflectionUtil.wrap(o);
    }

    static {
        INSTANCE = new ThrowingConsumer2();
        ReflectionUtil.register(ReflectionUtil.bind(MessageType.class, new ArgsBuilder(1)));
    }
}
