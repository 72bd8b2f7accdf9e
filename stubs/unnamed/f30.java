// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (package-private in the served library).
package unnamed;

import android.content.Context;

final class f30 {
    Context a;
}
