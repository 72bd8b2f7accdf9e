package unnamed;

/** A tab that reloads its content when asked by its host (reselecting its tab calls refresh()). */
public interface RefreshListener extends Refreshable {
    void onRefreshRequested();

    void onReloadRequested();

    @Override
    default void refresh() {
        onReloadRequested();
    }
}
