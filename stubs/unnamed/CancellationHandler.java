package unnamed;

/** Stand-in for the Play services cancellation token source. */
public interface CancellationHandler {
    void cancel();
}
