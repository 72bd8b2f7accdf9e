// Stand-in for a Facebook SDK singleton that logs an event kind for the app's package (SDK not served).
package unnamed;

final class PackageEventLogger {
    static final PackageEventLogger INSTANCE = new PackageEventLogger();

    void log(int kind, String packageName) {
        throw new UnsupportedOperationException();
    }
}
