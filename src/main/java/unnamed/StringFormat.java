/*
 * Offers lenient string templating that does not fail on a bad argument, and a null-or-empty test.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StringFormat {
    // Lenient formatting: fills each placeholder with the next argument and appends leftover arguments in brackets.
    public static String format(String template, Object... args) {
        int argIndex = 0;
        int index = 0;
        int length;
        while (true) {
            length = args.length;
            if (index >= length) {
                break;
            }
            Object arg = args[index];
            String text = null;
            // Each argument is first turned into text in place, overwriting the entries of the
            // array passed in, so the later passes only append strings.
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    // When toString throws, the argument is described by class name and identity
                    // hash instead. The failure is logged as a warning and formatting goes on.
                    String identity = StringUtils.concat(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
                    text = "<" + identity + " threw " + e.getClass().getName() + ">";
                }
            }
            args[index] = text;
            index++;
        }
        // Capacity guess of 16 chars per argument plus the template: 3 arguments and a 20-char
        // template reserve 68.
        StringBuilder sb = new StringBuilder(length * 16 + template.length());
        int templateStart = 0;
        int placeholder = 0;
        while (true) {
            length = args.length;
            if (argIndex >= length) {
                break;
            }
            placeholder = template.indexOf("", templateStart);
            if (placeholder == -1) {
                break;
            }
            sb.append(template, templateStart, placeholder);
            sb.append(args[argIndex]);
            // Each placeholder is taken as two characters wide when moving past it.
            templateStart = placeholder + 2;
            argIndex++;
        }
        sb.append(template, templateStart, template.length());
        // Arguments left without a placeholder are appended in brackets. With one placeholder and
        // arguments a and b, the output is the filled text followed by [b].
        if (argIndex < length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                sb.append(", ");
                sb.append(args[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
