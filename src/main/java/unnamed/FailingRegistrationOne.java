/*
 * Singleton handler that throws whatever failure ReflectionUtil builds from its first argument.
 * Loading the class also registers one MessageType entry with ReflectionUtil.
 */
package unnamed;

public final class FailingRegistrationOne implements ExceptionHandler {
    public static final FailingRegistrationOne INSTANCE;

    @Override
    public final void handle(final Object o, final Object o2) {
        throw ReflectionUtil.failure(o);
    }

    static {
        INSTANCE = new FailingRegistrationOne();
        // Runs once at class load, after INSTANCE has been assigned.
        ReflectionUtil.register(ReflectionUtil.withClass(MessageType.class, new ArgsBuilder(1)));
    }
}
