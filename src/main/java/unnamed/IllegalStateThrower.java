/*
 * Singleton handler whose handle always throws the exception ReflectionUtil.createException makes
 * from brand, ignoring object; loading the class registers three nested MessageType bindings
 * tagged 2 and 3.
 */
package unnamed;

public final class IllegalStateThrower implements ExceptionHandler {
    public static final IllegalStateThrower INSTANCE = new IllegalStateThrower();

    @Override
    public void handle(Object brand, Object object) {
        throw ReflectionUtil.createException(brand);
    }

    static {
        ReflectionUtil.register(ReflectionUtil.bind(MessageType.class, ReflectionUtil.withTag(ReflectionUtil.bind(MessageType.class, ReflectionUtil.withTag(ReflectionUtil.bind(MessageType.class, new ArgsBuilder(1)), 2)), 3)));
    }
}
