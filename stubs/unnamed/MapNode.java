// Stand-in for androidx.arch.core's SafeIterableMap.Entry (its links are package-private).
package unnamed;

public class MapNode {
    public MapNode next, previous;
}
