/*
 * Offers a shared handler whose accept throws whatever exception ReflectionUtil.newException
 * builds from msg, ignoring cause; a ReflectionUtil build runs once at class load.
 */
package unnamed;

public final class ThrowingConsumer implements ExceptionHandler {

    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        Class<FieldProperty> c = FieldProperty.class;
        ReflectionUtil.build(ReflectionUtil.withProperty(
            FieldProperty.class,
            ReflectionUtil.withIndex(
                ReflectionUtil.withProperty(c, new ArgsBuilder(1)),
                2
            )
        ));
    }

    @Override
    public final void accept(Object msg, Object cause) {
        throw ReflectionUtil.newException(msg);
    }

}
