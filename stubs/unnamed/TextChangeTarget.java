// Stand-in for emoji2's text-watcher target refreshed once EmojiCompat is ready.
package unnamed;

public interface TextChangeTarget {
    void update();
}
