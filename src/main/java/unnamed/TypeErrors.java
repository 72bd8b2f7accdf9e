package unnamed;

/** Throw helpers for broken arguments, and the health hub's step-sensor listener (kind 13). */
public final class TypeErrors implements RangeChangeListener {
    public TypeErrors(byte kind) {
    }

    public static void throwIllegalArgument(String value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void reportType(Class<?> type, String message) {
        throw new IllegalArgumentException(message + type);
    }

    /** The hub only keeps the step counter running (its daily baseline) while in front; it shows no count itself. */
    @Override
    public void onRangeChanged(int steps) {
    }
}
