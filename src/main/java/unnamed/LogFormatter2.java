/*
 * Prefixes a log message with a bracketed tag. A string source is used as the tag unchanged;
 * otherwise the tag is the last dotted part of a class name.
 */
package unnamed;

public abstract class LogFormatter2 {
    public static final String format(Object source, String message) {
        String tag;
        if (source instanceof String) {
            tag = (String) source;
        } else {
            String className;
            if (source instanceof Class) {
                className = ((Class) source).getName();
            } else {
                className = source.getClass().getName();
            }
            // Keeps the text after the last dot, so java.util.ArrayList gives "[ArrayList] msg"
            // and a nested class keeps its Outer$Inner form; a null source throws at getClass.
            String[] parts = className.split("\\.");
            int length = parts.length;

            if (length == 0) {
                tag = "";
            } else {
                tag = parts[length - 1];
            }
        }
        return "[" + tag + "] " + message;
    }
}
