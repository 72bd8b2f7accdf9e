package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessProtoList extends ProtoList implements RandomAccess {
    public RandomAccessProtoList(ProtoSchema protoSchema, Object object, List list, ProtoList protoList) {
        super(protoSchema, object, list, protoList);
    }
}
