/*
 * Holds a shared all-null Triple and a mutable static current Triple.
 */
package unnamed;

import kotlin.Triple;

public abstract class ValueTripleDefaults {

    public static Triple current;
    public static final Triple EMPTY = new Triple(null, null, null);
}
