package unnamed;

/** Throws for a broken invariant, such as a view missing from an inflated layout. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void failNegative() {
        throw new IllegalArgumentException("negative value");
    }

    /** Logs a value of the wrong type, naming the key and the expected type. */
    public static void warn(String message, String key, String expected, Class<?> type) {
        android.util.Log.w("SmartHealth", message + key + expected + type.getName());
    }
}
