/*
 * Singleton ExceptionHandler whose accept ignores the context and throws the result of
 * ReflectionUtil.rethrow(value). Class loading verifies a FieldOption property.
 */
package unnamed;

/** Handler whose {@link #accept} always throws. */
public final class ThrowingSerializerB implements ExceptionHandler {

    public static final ThrowingSerializerB INSTANCE = new ThrowingSerializerB();

    static {
        ReflectionUtil.verify(ReflectionUtil.withFieldProperty(FieldOption.class, new FieldOptionImpl(1)));
    }

    @Override public final void accept(Object value, Object context) {
        throw ReflectionUtil.rethrow(value);
    }
}
