// Stand-in for Gson's LinkedTreeMap iterators (kind 0 entries, 1 keys).
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class TreeMapIterator implements Iterator<Object> {
    private final TreeMap map;
    private final byte kind;
    private final Iterator<TreeNode> it;
    private TreeNode last;

    public TreeMapIterator(TreeMap map, byte kind) {
        this.map = map;
        this.kind = kind;
        it = new ArrayList<>(map.nodes.values()).iterator();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        last = it.next();
        return kind == 0 ? last : last.getKey();
    }

    @Override
    public void remove() {
        map.removeNode(last, true);
    }
}
