// Stand-in for the Facebook SDK's AppEventsLogger flush-behaviour setting (SDK not served).
package unnamed;

final class FlagStore {
    static int getMode() {
        throw new UnsupportedOperationException();
    }
}
