// Stand-in for inlined library precondition helpers (Kotlin require and the like).
package unnamed;

final class Assertions {
    static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
