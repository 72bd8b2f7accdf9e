// Stand-in for the animated add-item view whose animator listener the copy is (library internal).
package unnamed;

public abstract class AnimatedView {
    public int indexOffset;
    public Spec spec;
    public Listener listener;
    public Object item;

    public abstract void cancelAnimation();

    public static class Spec {
        public Object[] entries;
    }
}
