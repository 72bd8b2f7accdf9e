// Stand-in for the fragment host's start callback.
package unnamed;

public interface HostListener {
    void onStart();
}
