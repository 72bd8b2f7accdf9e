// Stand-in for androidx.arch.core's SafeIterableMap.SupportRemove.
package unnamed;

public abstract class NodeRemovalListener {
    public abstract void onNodeRemoved(MapNode node);
}
