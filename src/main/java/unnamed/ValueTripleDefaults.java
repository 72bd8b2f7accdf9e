package unnamed;

public abstract class ValueTripleDefaults {

    public static ValueTriple current;
    public static final ValueTriple EMPTY = new ValueTriple(null, null, null);
}
