package unnamed;

/** String joining helpers. */
public abstract class StringUtils {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder holding text then separator, ready for the next part to be appended. */
    public static StringBuilder startBuilder(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    public static String appendTail(StringBuilder builder, String text, String tail) {
        return build(builder, text, tail);
    }

    /** Appends text then end to the builder and returns its string. */
    public static String build(StringBuilder builder, String text, String end) {
        return builder.append(text).append(end).toString();
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return startBuilder(first + second, third);
    }

    /** Ordinal of an R8-unboxed enum value, which is stored as ordinal + 1. */
    public static int ordinalOf(int value) {
        return value - 1;
    }
}
