/*
 * Iterates a chain of MapNode links by returning last and then stepping it through next when
 * direction is 0 and previous otherwise, until the node held in first has been returned.
 * onNodeRemoved keeps both ends valid when a node is unlinked mid-walk.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeRemovalListener implements Iterator {
    public final byte direction;
    public MapNode first;
    public MapNode last;

    public NodeIterator(MapNode endNode, MapNode startNode, byte direction) {
        super();
        this.direction = direction;
        this.first = startNode;
        this.last = endNode;
    }

    @Override
    public final void onNodeRemoved(MapNode node) {
        MapNode firstNode = this.first;
        MapNode endNode = null;
        // Removing the single node left to visit ends iteration at once.
        if (firstNode == node && node == this.last) {
            this.last = null;
            this.first = null;
            firstNode = null;
        }
        if (firstNode == node) {
            // A removed end node is replaced by its neighbour on the side the walk comes from:
            // previous for direction 0, next otherwise.
            switch (this.direction) {
                case 0:
                    firstNode = firstNode.previous;
                    break;
                default:
                    firstNode = firstNode.next;
                    break;
            }
            this.first = firstNode;
        }
        MapNode lastNode = this.last;
        if (lastNode == node) {
            // A removed cursor node steps to its successor, or the walk ends when it was also the
            // end node or no end remains.
            this.last = lastNode != firstNode && firstNode != null ? nextNode(lastNode) : endNode;
        }
    }

    public final MapNode nextNode(MapNode node) {
        switch (direction) {
            case 0:
                return node.next;
            default:
                return node.previous;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.last != null;
    }

    @Override
    public final Object next() {
        MapNode oldLast = this.last;
        this.last = oldLast != this.first && this.first != null ? nextNode(oldLast) : null;
        return oldLast;
    }
}
