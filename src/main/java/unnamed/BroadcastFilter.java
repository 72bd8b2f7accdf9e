package unnamed;

public final class BroadcastFilter extends u7 {
    public BroadcastFilter(Object obj, Object obj2) {
        super(obj, obj2);
    }
}
