/*
 * An ErrorHandler that always throws, with a two-level annotation chain sealed once when the class
 * loads.
 */
package unnamed;

public final class SingleAccessorFailure implements ErrorHandler {
    public static final SingleAccessorFailure INSTANCE = new SingleAccessorFailure();

    static {
        Class<FieldTagAnnotation> first = FieldTagAnnotation.class;
        // FieldTagValue 1 is annotated, tagged with 2, and annotated again before sealing, which
        // makes it one level deeper than PlainAccessorFailure.
        Checks.seal(Checks.annotate(FieldTagAnnotation.class, Checks.tagged(Checks.annotate(first, new FieldTagValue(1)), 2)));
    }

    @Override // unnamed.ErrorHandler
    public final void accept(Object obj, Object obj2) {
        throw Checks.unexpected(obj);
    }
}
