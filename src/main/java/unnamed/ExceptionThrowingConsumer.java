/*
 * A singleton ExceptionHandler that refuses every call: throwIt always throws whatever
 * ReflectionUtil.unsupported builds from its first argument.
 */
package unnamed;

public final class ExceptionThrowingConsumer implements ExceptionHandler {
    public static final ExceptionThrowingConsumer INSTANCE = new ExceptionThrowingConsumer();

    // Builds and registers the nested MessageType descriptor.
    static {
        // The nested calls evaluate innermost first. ArgsBuilder(1) is wrapped by withClass, then
        // by withIndex with 2, alternating up to index 4. The outermost result is registered once,
        // when the class initializes.
        ReflectionUtil.register(
                ReflectionUtil.withClass(MessageType.class,
                ReflectionUtil.withIndex(
                ReflectionUtil.withClass(MessageType.class,
                ReflectionUtil.withIndex(
                ReflectionUtil.withClass(MessageType.class,
                ReflectionUtil.withIndex(
                ReflectionUtil.withClass(MessageType.class,
                new ArgsBuilder(1)), 2)), 3)), 4))
        );
    }

    @Override
    public void throwIt(Object p, Object q) {
        // The second argument is ignored.
        throw ReflectionUtil.unsupported(p);
    }

}
