/*
 * Singleton handler that throws the failure ReflectionUtil builds from its first argument. Loading
 * the class registers one MessageType entry.
 */
package unnamed;

public final class FailingRegistrationThree implements ExceptionHandler {
    public static final FailingRegistrationThree INSTANCE = new FailingRegistrationThree();

    static {
        // Static initializers run in textual order, so INSTANCE is already set when this
        // registration runs.
        ReflectionUtil.register(ReflectionUtil.withClass(MessageType.class, new ArgsBuilder(1)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw ReflectionUtil.failure(obj);
    }
}
