/*
 * Exception handler whose handle method always throws what ReflectionUtil.missingHandler builds
 * from the first argument; the second argument is ignored.
 */
package unnamed;

public final class ErrorThrowingHandler implements ExceptionHandler {
    public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

    @Override
    public final void handle(Object obj, Object obj2) {
        throw ReflectionUtil.missingHandler(obj);
    }

    static {
        // Runs once when the class loads, chaining bind and withTag calls over MessageType with
        // tags 2 through 5.
        ReflectionUtil.complete(ReflectionUtil.bind(MessageType.class, ReflectionUtil.withTag(ReflectionUtil.bind(MessageType.class, ReflectionUtil.withTag(ReflectionUtil.bind(MessageType.class, ReflectionUtil.withTag(ReflectionUtil.bind(MessageType.class, ReflectionUtil.withTag(ReflectionUtil.bind(MessageType.class, new ArgsBuilder(1)), 2)), 3)), 4)), 5)));
    }
}
