package unnamed;

/** A tab that reloads its content when asked by its host. */
public interface RefreshListener {
    void onRefreshRequested();

    void onReloadRequested();
}
