/*
 * Null yields the element itself, an ArrayList is appended to in place, and a single value becomes
 * a new two-item list.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ObjectLists {
    public static Object append(Object list, Object element) {
        if (list == null) {
            return element;
        }
        if (list instanceof ArrayList) {
            ((ArrayList) list).add(element);
            return list;
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(list);
        arrayList.add(element);
        return arrayList;
    }
}
