/*
 * Singleton whose accept method never returns normally: it throws whatever
 * ReflectionUtil.newFailure builds from the value.
 */
package unnamed;

public final class PairHandlerRegistry implements ExceptionHandler {
    public static final PairHandlerRegistry INSTANCE;

    static {
        PairHandlerRegistry pairHandlerRegistry = new PairHandlerRegistry();
        INSTANCE = pairHandlerRegistry;
        // Read from the inside out: starting at ArgsBuilder(1), it alternates attach with FieldTag
        // and withTag 2, 3, 4 and 5, then does a last attach before finish.
        ReflectionUtil.finish(ReflectionUtil.attach(FieldTag.class, ReflectionUtil.withTag(ReflectionUtil.attach(FieldTag.class, ReflectionUtil.withTag(ReflectionUtil.attach(FieldTag.class, ReflectionUtil.withTag(ReflectionUtil.attach(FieldTag.class, ReflectionUtil.withTag(ReflectionUtil.attach(FieldTag.class, new ArgsBuilder(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw ReflectionUtil.newFailure(value);
    }
}
