// Stand-in for inlined library precondition helpers (Kotlin require and the like).
package unnamed;

final class Assertions {
    static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    static void failWithValue(Object value, String message) {
        throw new com.google.gson.JsonIOException(message + value);
    }
}
