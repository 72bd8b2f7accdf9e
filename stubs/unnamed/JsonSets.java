// Stand-in for the Facebook SDK's Utility helpers (SDK not served).
package unnamed;

final class JsonSets {
    static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
