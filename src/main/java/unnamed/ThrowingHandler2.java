/*
 * Exception handler whose accept always ends in ReflectionUtil's unsupported exception for the
 * target. Loading the class builds a three-level FieldOption binding.
 */
package unnamed;

public final class ThrowingHandler2
        implements ExceptionHandler {
    public static final ThrowingHandler2 INSTANCE;

    static {
        INSTANCE = new ThrowingHandler2();
        final Class<FieldOption> someClass = FieldOption.class;
        final Class<FieldOption> otherClass = FieldOption.class;
        // Nesting from the inside out: bind to ValueRecorder(1), tag 2, bind, tag 3, bind, and
        // then build once at class load.
        ReflectionUtil.build(
                ReflectionUtil.bind(FieldOption.class,
                        ReflectionUtil.tagged(ReflectionUtil.bind(otherClass,
                                ReflectionUtil.tagged(ReflectionUtil.bind(someClass, new ValueRecorder(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object target, Object extra) {
        // The target goes to ReflectionUtil.unsupported and the extra argument is ignored.
        throw ReflectionUtil.unsupported(target);
    }
}
