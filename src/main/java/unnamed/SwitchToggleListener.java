package unnamed;

/** Told when a settings switch row is flipped. */
public interface SwitchToggleListener {
    void onToggleChanged(boolean on);
}
