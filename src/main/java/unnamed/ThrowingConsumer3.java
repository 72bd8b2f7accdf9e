/*
 * Stateless singleton ExceptionHandler whose accept always throws what ReflectionUtil.unexpected
 * builds from its first argument. At class load, MessageType first runs through ReflectionUtil
 * bind, wrap and freeze.
 */
package unnamed;

public final class ThrowingConsumer3 implements ExceptionHandler
{

    public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

    static
    {
        Class<MessageType> type = MessageType.class;
        ReflectionUtil.freeze(ReflectionUtil.bind(MessageType.class,
                ReflectionUtil.wrap(ReflectionUtil.bind(type, new TagValue(1)), 2)));
    }

    @Override
    public final void accept(Object sum, Object product)
    {
        throw ReflectionUtil.unexpected(sum);
    }
}
