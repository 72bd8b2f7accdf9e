// Stand-in for the entry iterator of LinkedMap.
package unnamed;

import java.util.Iterator;

public class MapIterator implements Iterator<Object> {
    private final Iterator<?> it;

    public MapIterator(LinkedMap map) {
        it = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }

    @Override
    public void remove() {
        it.remove();
    }
}
