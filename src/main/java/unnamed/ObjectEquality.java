/*
 * Equality that tolerates nulls: the same reference is equal, a null first argument is otherwise
 * unequal, and anything else is decided by a.equals(b).
 */
package unnamed;

public abstract class ObjectEquality {
    public static boolean equal(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null) {
            return false;
        }
        return a.equals(b);
    }
}
