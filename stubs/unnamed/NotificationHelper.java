// Stand-in for kotlinx.coroutines' Job.Key.
package unnamed;

final class NotificationHelper {
    static final ContextSource KEY = new ContextSource() {
    };
}
