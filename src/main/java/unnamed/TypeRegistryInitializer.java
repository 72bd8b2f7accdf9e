/*
 * A single-instance class whose static initializer builds one nested ReflectionUtil call chain
 * over MessageType and passes the result to finish. Its only instance method never returns
 * normally. The class is used through INSTANCE, which is assigned only after that chain has run.
 */
package unnamed;

public final class TypeRegistryInitializer implements p11 {
    static {
        // Java evaluates arguments innermost first. The order is therefore ArgsBuilder(1), then
        // chain with MessageType.class, then withIndex 2, and it alternates chain and withIndex up
        // through index 9. A final chain wraps the result before finish receives it. This gives
        // nine chain calls and eight withIndex calls, with indices 2 to 9 applied in ascending
        // order.
        ReflectionUtil.finish(
                ReflectionUtil.chain(MessageType.class,
                        ReflectionUtil.withIndex(
                                ReflectionUtil.chain(MessageType.class,
                                        ReflectionUtil.withIndex(
                                                ReflectionUtil.chain(MessageType.class,
                                                        ReflectionUtil.withIndex(
                                                                ReflectionUtil.chain(MessageType.class,
                                                                        ReflectionUtil.withIndex(
                                                                                ReflectionUtil.chain(MessageType.class,
                                                                                        ReflectionUtil.withIndex(
                                                                                                ReflectionUtil.chain(MessageType.class,
                                                                                                        ReflectionUtil.withIndex(
                                                                                                                ReflectionUtil.chain(MessageType.class,
                                                                                                                        ReflectionUtil.withIndex(
                                                                                                                                ReflectionUtil.chain(MessageType.class,
                                                                                                                                        ReflectionUtil.withIndex(
                                                                                                                                                ReflectionUtil.chain(MessageType.class,
                                                                                                                                                        new ArgsBuilder(
                                                                                                                                                                1)),
                                                                                                                                                2)),
                                                                                                                                3)),
                                                                                                                4)),
                                                                                                5)),
                                                                                6)),
                                                                7)),
                                                8)),
                                9))
        );
    }

    /**
     * Static initializers run in textual order, so the static block above completes before
     * INSTANCE is created.
     */
    public static final TypeRegistryInitializer INSTANCE = new TypeRegistryInitializer();

    @Override
    public final void a(Object a, Object b) {
        // Always ends by throwing whatever ReflectionUtil.asException builds from the first
        // argument; the second argument is never read.
        throw ReflectionUtil.asException(a);
    }
}
