/*
 * Mutable holder for an int range, a direction flag and a completion flag.
 */
package unnamed;

public final class RangeState {
    public int min;
    public int max;
    public boolean descending;
    public boolean complete;
}
