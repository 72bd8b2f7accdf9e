/*
 * An ErrorHandler that always throws, with a single annotation sealed once when the class loads.
 */
package unnamed;

public final class PlainAccessorFailure implements ErrorHandler {
    public static final PlainAccessorFailure INSTANCE = new PlainAccessorFailure();

    static {
        // The simplest of these chains: one annotate around FieldTagValue 1, with no tagged
        // layers.
        Checks.seal(Checks.annotate(FieldTagAnnotation.class, new FieldTagValue(1)));
    }

    @Override // unnamed.ErrorHandler
    public final void accept(Object obj, Object obj2) {
        throw Checks.unexpected(obj);
    }
}
