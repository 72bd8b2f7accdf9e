/*
 * Path segment that wraps another segment, shifts the center back by a fixed offset before
 * delegating, and always reports that it forces intersection.
 */
package unnamed;

public final class OffsetSegmentWrapper extends PathSegment {
    public final PathSegment delegate;
    public final float offset;

    public OffsetSegmentWrapper(PathSegment delegate, float offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public boolean forcesIntersection() {
        return true;
    }

    @Override
    public void appendPath(float length, float center, float interpolation, ShapeBuilder path) {
        // With an offset of 5, a center of 20 reaches the delegate as 15.
        this.delegate.appendPath(length, center - this.offset, interpolation, path);
    }
}
