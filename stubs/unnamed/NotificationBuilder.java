// Stand-in for NotificationCompat.Builder's text limit (protected there).
package unnamed;

final class NotificationBuilder {
    static CharSequence limitLength(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }
}
