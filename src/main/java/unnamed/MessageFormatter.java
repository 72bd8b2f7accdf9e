/*
 * Builds a message string from a template and arguments. Each argument is first turned into text,
 * then spliced into the template in order. Any arguments left over are appended in square
 * brackets.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MessageFormatter {

  /**
   * Overwrites the caller's args array in place with the string forms, so the caller sees strings
   * afterwards; a null element becomes the text null.
   */
  public static String formatTemplate(String template,
      Object... args) {
    // Replace every argument by its string form, in place
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      String argString;
      if (arg == null) {
        argString = "null";
      } else {
        // A toString that throws does not stop formatting: the exception is logged at WARNING, and
        // the argument becomes a marker naming the class, identity hash and exception class.
        try {
          argString = arg.toString();
        } catch (Exception e) {
          // Default toString() behavior - see Object.toString()
          String objectToString = StringUtils.concat(arg.getClass().getName(), "@",
            Integer.toHexString(System.identityHashCode(arg)));
          Logger.getLogger("com.google.common.base.Strings")
              .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                  "Exception during lenientFormat for ".concat(objectToString), e);
          argString = "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
      }
      args[i] = argString;
    }

    // Capacity guess of template length plus 16 characters per argument; for example, a
    // 20-character template with 3 args starts at 20 + 48 = 68.
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    int templateStart = 0;
    int i = 0;
    while (i < args.length) {
      int placeholderStart = template.indexOf("", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i++]);
      templateStart = placeholderStart + 2;
    }
    // Whatever follows the last consumed position is copied unchanged.
    builder.append(template, templateStart, template.length());

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.length) {
      // Example: with args x and y still unused, the output ends with " [x, y]".
      builder.append(" [");
      builder.append(args[i++]);
      while (i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }
}
