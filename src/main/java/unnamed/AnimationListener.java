package unnamed;

/** Told about the drawer's entrance animation. */
public interface AnimationListener {
}
