/*
 * WrappedList that adds the RandomAccess marker and passes every constructor argument unchanged to
 * the superclass.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessProtoList extends WrappedList implements RandomAccess {
    public RandomAccessProtoList(ProtoSchema protoSchema, Object object, List list, WrappedList protoList) {
        super(protoSchema, object, list, protoList);
    }
}
