// Stand-in for the animator the overlay listener cancels.
package unnamed;

public interface AnimatorHolder {
    void cancel();
}
