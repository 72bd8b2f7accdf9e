/*
 * Holds one shared zero-length int array for callers to reuse.
 */
package unnamed;

public abstract class EmptyIntArray {
    public static final int[] EMPTY = new int[0];
}
