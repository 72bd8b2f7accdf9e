/*
 * Registers, on class load, an ArgsBuilder seeded with 1 wrapped in three MessageType bindings,
 * with withIndex numbering the outer two 2 and 3. Its handle never returns normally and throws
 * ReflectionUtil.toThrowable's result for the object.
 */
package unnamed;

public final class MessageTypePairRegistrar implements ExceptionHandler {

    public static final MessageTypePairRegistrar instance = new MessageTypePairRegistrar();

    static
    {
        ReflectionUtil.register(
                ReflectionUtil.bind(
                MessageType.class,
                ReflectionUtil.withIndex(
                ReflectionUtil.bind(
                MessageType.class,
                ReflectionUtil.withIndex(
                ReflectionUtil.bind(
                MessageType.class,
                new ArgsBuilder(1
                )),2)),3))
        );
    }

    @Override
    public final void handle(Object obj, Object args) {
        throw ReflectionUtil.toThrowable(obj);
    }
}
