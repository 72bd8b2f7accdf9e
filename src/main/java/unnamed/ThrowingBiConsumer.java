/*
 * Shared stateless PairHandler whose handle always throws the error that ReflectionUtil.error
 * builds from its first argument, and ignores the second.
 */
package unnamed;

public final class ThrowingBiConsumer
implements PairHandler {
    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    static {
        // Runs once when the class loads; the result of the nested ReflectionUtil chain is not
        // kept.
        ReflectionUtil.finish(ReflectionUtil.withClass(MessageType.class, ReflectionUtil.withIndex(ReflectionUtil.withClass(MessageType.class, ReflectionUtil.withIndex(ReflectionUtil.withClass(MessageType.class, ReflectionUtil.withIndex(ReflectionUtil.withClass(MessageType.class, ReflectionUtil.withIndex(ReflectionUtil.withClass(MessageType.class, new ArgsBuilder(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object o, Object object) {
        throw ReflectionUtil.error(o);
    }
}
