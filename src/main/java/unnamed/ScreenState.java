/*
 * Immutable holder for one ScreenSource set at construction.
 */
package unnamed;

public final class ScreenState {
    public final ScreenSource source;

    public ScreenState(ScreenSource source) {
        this.source = source;
    }
}
