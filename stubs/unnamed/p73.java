// Stand-in for a Facebook SDK writer of per-app records (SDK not served).
package unnamed;

final class p73 {
    static void g(String key, String value) {
        throw new UnsupportedOperationException();
    }
}
