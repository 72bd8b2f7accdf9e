/*
 * Immutable holder that pairs a PrimaryEntry with a SecondaryEntry and an integer index, all set
 * in the constructor.
 */
package unnamed;

public final class RouteBinding {
    public final PrimaryEntry first;
    public final int index;
    public final SecondaryEntry second;

    public RouteBinding(PrimaryEntry first, SecondaryEntry second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
    }
}
