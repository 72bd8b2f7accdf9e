/*
 * An ErrorHandler that always throws, with a class setup step that registers a nested chain of
 * annotations.
 */
package unnamed;

public final class ChainedAccessorFailure implements ErrorHandler {
    public static final ChainedAccessorFailure INSTANCE = new ChainedAccessorFailure();

    static {
        Class<FieldTagAnnotation> first = FieldTagAnnotation.class;
        Class<FieldTagAnnotation> second = FieldTagAnnotation.class;
        Class<FieldTagAnnotation> third = FieldTagAnnotation.class;
        Class<FieldTagAnnotation> fourth = FieldTagAnnotation.class;
        Checks.seal(Checks.annotate(FieldTagAnnotation.class,
                Checks.tagged(Checks.annotate(fourth, Checks.tagged(Checks.annotate(third, Checks.tagged(Checks.annotate(second, Checks.tagged(Checks.annotate(first, new FieldTagValue(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * Never returns normally: it throws whatever Checks.unexpected builds from the first argument,
     * and the second argument is ignored.
     */
    @Override // unnamed.ErrorHandler
    public final void accept(Object obj, Object obj2) {
        throw Checks.unexpected(obj);
    }
}
