package unnamed;

public abstract class SegmentHelpers {
    public static final QueueSegment asSegment(Object object) {
        if (object == SegmentSearch.CLOSED_SENTINEL) {
            Assertions.fail("Does not contain segment");
            return null;
        }
        object.getClass();
        return (QueueSegment)object;
    }

    public static final boolean isEmptySegment(Object object) {
        return object == SegmentSearch.CLOSED_SENTINEL;
    }
}
