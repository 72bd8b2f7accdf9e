// Stand-in for the Facebook SDK's AppEventStore (SDK not served): persisting events is not available.
package unnamed;

final class AppLocaleStore {
    static void register(QualifiedName app, EventSink events) {
        throw new UnsupportedOperationException();
    }
}
