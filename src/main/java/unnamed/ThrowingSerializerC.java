/*
 * Singleton ExceptionHandler whose accept ignores the context and throws the result of
 * ReflectionUtil.rethrow(value). Loading the class runs verify on a MessageType property chain
 * tagged 2, 3 and 4 around a MessageTypeImpl(1).
 */
package unnamed;

/** Handler whose {@link #accept} always throws. */
public final class ThrowingSerializerC implements ExceptionHandler {

    public static final ThrowingSerializerC INSTANCE = new ThrowingSerializerC();

    static {
        ReflectionUtil.verify(ReflectionUtil.withProperty(MessageType.class,
                ReflectionUtil.withTag(ReflectionUtil.withProperty(MessageType.class,
                        ReflectionUtil.withTag(ReflectionUtil.withProperty(MessageType.class,
                                ReflectionUtil.withTag(ReflectionUtil.withProperty(MessageType.class,
                                        new MessageTypeImpl(1)), 2)), 3)), 4)));
    }

    @Override public final void accept(Object value, Object context) {
        throw ReflectionUtil.rethrow(value);
    }
}
