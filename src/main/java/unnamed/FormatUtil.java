/*
 * Turns arguments into text and splices them into a template, with any leftovers listed at the
 * end. It runs in two passes. The first pass replaces every element of args with its string form.
 * The second pass walks the template, and any arguments it does not consume are appended after the
 * template text.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class FormatUtil {
    /**
     * The args array is overwritten in place, so a caller passing its own Object[] gets strings
     * back in it.
     */
    public static String lenientFormat(String template, Object... args) {

        int i;

        for (i = 0; i < args.length; ++i) {
            Object arg = args[i];
            String str;
            if (arg == null) {
                str = "null";
            } else {
                try {
                    str = arg.toString();
                } catch (Exception ex) {

                    // When toString throws, the argument is named by its class and identity hash
                    // in hexadecimal instead, and the exception is logged as a warning rather than
                    // rethrown.
                    String name = arg.getClass().getName();
                    String hex = Integer.toHexString(System.identityHashCode(arg));

                    String fmt = name + "@" + hex;

                    Logger.getLogger("com.google.common.base.Strings").logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for " + fmt,
                            ex
                    );

                    String label = "<" + fmt + " threw " + ex.getClass().getName() + ">";
                    str = label;
                }
            }

            args[i] = str;
        }


        // The capacity is a size estimate only. For example, a 20-character template with 3
        // arguments starts at 20 + 48 = 68 characters.
        StringBuilder builder = new StringBuilder(
                template.length() + (args.length * 16)
        );

        int indexOf;
        int templateIndex = 0;

        for (i = 0; i < args.length && (indexOf = template.indexOf("", templateIndex)) != -1; ++i) {
            builder.append(template, templateIndex, indexOf);
            builder.append(args[i]);
            // The scan resumes two characters past each match, so the next search starts after the
            // text that was replaced.
            templateIndex = indexOf + 2;

        }
        builder.append(template, templateIndex, template.length());
        // Arguments left over when the template runs out of matches are appended in brackets. For
        // example, with "a" and "b" and one match, the output ends in " [b]".
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);

            for (; i < args.length; ++i) {
                builder.append(", ");
                builder.append(args[i]);
            }

            builder.append(']');
        }
        return builder.toString();
    }
}
