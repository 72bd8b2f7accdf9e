/*
 * Tells the closed sentinel apart from a real ListSegment; asSegment fails via Assertions on the
 * sentinel and casts otherwise.
 */
package unnamed;

public abstract class SegmentHelpers {
    public static final ListSegment asSegment(Object object) {
        if (object == SegmentSearch.CLOSED_SENTINEL) {
            Assertions.throwIllegalState("Does not contain segment");
            return null;
        }
        // Acts as a null check: a null argument throws NullPointerException here, before the cast.
        object.getClass();
        return (ListSegment)object;
    }

    public static final boolean isEmptySegment(Object object) {
        return object == SegmentSearch.CLOSED_SENTINEL;
    }
}
