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
}
