/*
 * Builds a message by splicing arguments into a template and tolerates arguments whose toString
 * throws. Each argument is first turned into text in place. The texts are then spliced in at
 * successive matches in the template, and any left over are appended after it.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MessageFormatter2 {
    /**
     * Overwrites each element of args with its string form, so the caller's array holds strings
     * afterwards; a null argument becomes the text "null".
     */
    public static String format(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            String text = "null";
            if (obj != null) {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    String identity = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
                    StringBuilder l = StringUtils.builderOf("<", identity, " threw ");
                    l.append(e.getClass().getName());
                    l.append(">");
                    text = l.toString();
                }
            }
            args[i] = text;
        }
        // Reserves sixteen characters per argument on top of the template length; the builder
        // grows if that is too small.
        StringBuilder sb = new StringBuilder((args.length * 16) + template.length());
        int start = 0;
        int argIndex = 0;
        // Stops early when no further match is found, leaving argIndex at the first unused
        // argument for the bracketed tail below.
        while (argIndex < args.length) {
            int indexOf = template.indexOf("", start);
            if (indexOf == -1) {
                break;
            }
            sb.append(template, start, indexOf);
            sb.append(args[argIndex]);
            start = indexOf + 2;
            argIndex++;
        }
        // Copies whatever part of the template follows the last substitution.
        sb.append(template, start, template.length());
        // Arguments without a placeholder are appended in brackets
        if (argIndex < args.length) {
            // With two unused arguments x and y this produces " [x, y]".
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
}
