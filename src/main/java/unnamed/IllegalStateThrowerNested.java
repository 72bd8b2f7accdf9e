/*
 * Singleton handler that always throws ReflectionUtil.createException(brand) and ignores object;
 * its static block registers four nested MessageType bindings around ArgsBuilder(1), tagged 2, 3
 * and 4 from inside out.
 */
package unnamed;

public final class IllegalStateThrowerNested implements ExceptionHandler {
    public static final IllegalStateThrowerNested INSTANCE = new IllegalStateThrowerNested();

    @Override
    public void handle(Object brand, Object object) {
        throw ReflectionUtil.createException(brand);
    }

    static {
        ReflectionUtil.register(ReflectionUtil.bind(MessageType.class, ReflectionUtil.withTag(ReflectionUtil.bind(MessageType.class, ReflectionUtil.withTag(ReflectionUtil.bind(MessageType.class, ReflectionUtil.withTag(ReflectionUtil.bind(MessageType.class, new ArgsBuilder(1)), 2)), 3)), 4)));
    }
}
