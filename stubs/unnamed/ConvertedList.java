// Stand-in for a list view that converts the elements of a backing list.
package unnamed;

import java.util.AbstractList;

abstract class ConvertedList extends AbstractList {
    ValueConverter converter;
}
