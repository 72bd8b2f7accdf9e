/*
 * Static checks that do nothing when the condition holds and otherwise hand failure to Assertions
 * or ErrorLogger: false state, negative int, or null object.
 */
package unnamed;

public abstract class Preconditions {
    public static void checkState(String str, boolean z) {
        if (!z) {
            Assertions.throwIllegalState(str);
        }
    }

    public static void checkNonNegative(int i) {
        if (i < 0) {
            ErrorLogger.failNegative();
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            ErrorLogger.throwNullPointer(str);
        }
    }
}
