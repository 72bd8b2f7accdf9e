package unnamed;

/** Receives a new value of a running count (today's steps). */
public interface RangeChangeListener {
    void onRangeChanged(int value);
}
