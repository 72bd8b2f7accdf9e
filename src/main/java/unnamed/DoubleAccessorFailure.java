/*
 * An ErrorHandler that always throws, with a class setup step that seals a four-level nested
 * annotation chain.
 */
package unnamed;

public final class DoubleAccessorFailure implements ErrorHandler {
    public static final DoubleAccessorFailure INSTANCE = new DoubleAccessorFailure();

    static {
        Class<FieldTagAnnotation> first = FieldTagAnnotation.class;
        Class<FieldTagAnnotation> second = FieldTagAnnotation.class;
        Class<FieldTagAnnotation> third = FieldTagAnnotation.class;
        // The nesting goes FieldTagValue 1, then tags 2, 3 and 4, with each tag wrapped in an
        // annotate call, and it is sealed once when the class loads.
        Checks.seal(Checks.annotate(FieldTagAnnotation.class, Checks.tagged(Checks.annotate(third, Checks.tagged(Checks.annotate(second, Checks.tagged(Checks.annotate(first, new FieldTagValue(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.ErrorHandler
    public final void accept(Object obj, Object obj2) {
        throw Checks.unexpected(obj);
    }
}
