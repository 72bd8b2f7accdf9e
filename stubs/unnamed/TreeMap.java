// Stand-in for Gson's LinkedTreeMap (its node lookup and size are package-private), kept in insertion order.
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

public class TreeMap extends AbstractMap<Object, Object> {
    final LinkedHashMap<Object, TreeNode> nodes = new LinkedHashMap<>();
    public int size;

    public TreeNode find(Object key, boolean create) {
        TreeNode node = nodes.get(key);
        if (node == null && create) {
            nodes.put(key, node = new TreeNode(key));
            size++;
        }
        return node;
    }

    public void removeNode(TreeNode node, boolean unlink) {
        if (nodes.remove(node.getKey()) != null) size--;
    }

    @Override
    public void clear() {
        nodes.clear();
        size = 0;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return new MapView(this, (byte) 0);
    }
}
