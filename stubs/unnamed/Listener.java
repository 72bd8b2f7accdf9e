// Stand-in for AnimatedView's completion listener.
package unnamed;

public interface Listener {
    void onComplete(ListItem item);
}
