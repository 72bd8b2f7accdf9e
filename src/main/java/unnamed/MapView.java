/*
 * A set view over a map whose behaviour depends on kind: 0 is the entry set of a TreeMap, 1 is its
 * key set, and any other kind is the entry set of a LinkedMap. Each method casts the map to the
 * type its kind implies, so the map passed in must match the kind. Lookups, removal, size,
 * clearing and iteration all go straight to the map, so changes made through the view show in the
 * map and the reverse.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapView extends AbstractSet {
    /**
     * 0 selects TreeMap entries, 1 selects TreeMap keys, and any other value selects LinkedMap
     * entries.
     */
    public final byte kind;
    public final AbstractMap map;

    public MapView(AbstractMap map, byte type) {
        this.kind = type;
        this.map = map;
    }

    @Override
    public boolean add(Object obj) {
        switch (this.kind) {
            case 2: {
                Map.Entry item = (Map.Entry) obj;
                // An entry whose key already maps to an equal value is refused with false, as
                // Set.add requires. A key mapped to a different value is not contained, so it goes
                // on to put. The key is cast to Comparable, so a non-comparable key throws
                // ClassCastException.
                if (contains(item)) {
                    return false;
                }
                ((LinkedMap) this.map).put((Comparable) item.getKey(), item.getValue());
                return true;
            }
            default:
                // Kinds other than 2 defer to AbstractSet, whose add throws
                // UnsupportedOperationException.
                return super.add(obj);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((TreeMap) this.map).clear();
                return;
            case 1:
                ((TreeMap) this.map).clear();
                return;
            default:
                ((LinkedMap) this.map).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean z = false;
                // An object that is not a Map.Entry is never a member of the entry view.
                if (obj instanceof Map.Entry) {
                    TreeMap tree = (TreeMap) this.map;
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    TreeNode treeNode = null;
                    TreeNode node;
                    // A null key is treated as absent without searching, and a ClassCastException
                    // from find for a key of an incompatible type also counts as absent.
                    if (key != null) {
                        try {
                            node = tree.find(key, false);
                        } catch (ClassCastException e) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    // A node matches only if its value equals the entry's value under
                    // Objects.equals, so an entry (k, null) matches a node for k holding null.
                    if (!(node == null || !Objects.equals(node.value, entry.getValue()))) {
                        treeNode = node;
                    }
                    if (treeNode != null) {
                        z = true;
                    }
                    return z;
                }
                return false;
            }
            case 1:
                // In the key view, membership is the tree's key lookup.
                return ((TreeMap) this.map).containsKey(obj);
            default: {
                boolean same;
                // The cast is unchecked here, so an argument that is not an entry throws
                // ClassCastException instead of returning false.
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                Object stored = ((LinkedMap) this.map).get(key);
                Object value = entry.getValue();
                // Reference equality is not enough when both values are null, because get also
                // returns null for a missing key, and containsKey tells the two cases apart. For
                // example, entry (k, null) with k unmapped gives null == null, but containsKey is
                // false.
                if (stored == value && (stored != null || ((LinkedMap) this.map).containsKey(key))) {
                    same = true;
                } else {
                    same = false;
                }
                // When the references differ, the stored value's equals decides, so equal but
                // distinct value objects still match.
                if (same || (stored != null && stored.equals(value))) {
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new TreeMapIterator((TreeMap) this.map, (byte) 0);
            case 1:
                return new TreeMapIterator((TreeMap) this.map, (byte) 1);
            default:
                return new MapIterator((LinkedMap) this.map);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean z = false;
                TreeNode treeNode = null;
                TreeNode node;
                if (obj instanceof Map.Entry) {
                    TreeMap tree = (TreeMap) this.map;
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    if (key != null) {
                        try {
                            node = tree.find(key, false);
                        } catch (ClassCastException e) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    if (!(node == null || !Objects.equals(node.value, entry.getValue()))) {
                        treeNode = node;
                    }
                    if (treeNode != null) {
                        // Uses the same matching rule as contains, and only a node whose value
                        // matches is removed from the tree.
                        tree.removeNode(treeNode, true);
                        z = true;
                    }
                    return z;
                } else {
                    return false;
                }
            }
            case 1: {
                TreeMap tree = (TreeMap) this.map;
                TreeNode node = null;
                // In key-view removal, a null key or a key of an incompatible type removes nothing
                // and returns false.
                if (obj != null) {
                    try {
                        node = tree.find(obj, false);
                    } catch (ClassCastException e) {
                    }
                }
                if (node != null) {
                    tree.removeNode(node, true);
                }
                return node != null;
            }
            default: {
                boolean removed = false;
                Map.Entry entry = (Map.Entry) obj;
                // The entry is removed only if its key maps to an equal value, so removing (k, v2)
                // while k maps to v1 leaves the map unchanged.
                if (contains(entry)) {
                    ((LinkedMap) this.map).remove(entry.getKey());
                    removed = true;
                }
                return removed;
            }
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // Both tree views report the tree's size field, since the tree holds one entry per
                // key.
                return ((TreeMap) this.map).size;
            case 1:
                return ((TreeMap) this.map).size;
            default:
                return ((LinkedMap) this.map).size();
        }
    }
}
