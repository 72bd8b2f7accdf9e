/*
 * Singleton handler that throws the failure ReflectionUtil builds from its first argument. At
 * class load it registers one deeply nested MessageType chain with ReflectionUtil.
 */
package unnamed;

public final class FailingRegistrationTwo implements ExceptionHandler {
    public static final FailingRegistrationTwo INSTANCE = new FailingRegistrationTwo();

    static {
        // Reading from the inside out, the chain starts as withClass(MessageType, ArgsBuilder(1)).
        // Each layer wraps the current chain in withIndex and then in withClass again, with
        // indexes running from 2 up to 12. Each index appears once, the lowest innermost, and the
        // finished chain is registered a single time.
        ReflectionUtil.register(ReflectionUtil.withClass(MessageType.class, ReflectionUtil.withIndex(ReflectionUtil.withClass(MessageType.class, ReflectionUtil.withIndex(ReflectionUtil.withClass(MessageType.class, ReflectionUtil.withIndex(ReflectionUtil.withClass(MessageType.class, ReflectionUtil.withIndex(ReflectionUtil.withClass(MessageType.class, ReflectionUtil.withIndex(ReflectionUtil.withClass(MessageType.class, ReflectionUtil.withIndex(ReflectionUtil.withClass(MessageType.class, ReflectionUtil.withIndex(ReflectionUtil.withClass(MessageType.class, ReflectionUtil.withIndex(ReflectionUtil.withClass(MessageType.class, ReflectionUtil.withIndex(ReflectionUtil.withClass(MessageType.class, ReflectionUtil.withIndex(ReflectionUtil.withClass(MessageType.class, ReflectionUtil.withIndex(ReflectionUtil.withClass(MessageType.class, new ArgsBuilder(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw ReflectionUtil.failure(obj);
    }
}
