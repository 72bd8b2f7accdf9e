// Stand-in for emoji2's EmojiCompat.InitCallback as the copy overrides it (failure without the cause).
package unnamed;

public abstract class ActionBase {
    public void onInitialized() {
    }

    public void onFailed() {
    }
}
