package unnamed;

/** Stand-in for the Play services cancellation token: whether cancellation was requested. */
public interface im3 {
    boolean d();
}
