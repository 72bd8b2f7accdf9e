// Stand-in for Gson's LinkedTreeMap.Node.
package unnamed;

import java.util.AbstractMap;

public class TreeNode extends AbstractMap.SimpleEntry<Object, Object> {
    public Object value;

    public TreeNode(Object key) {
        super(key, null);
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object v) {
        Object old = value;
        value = v;
        return old;
    }
}
