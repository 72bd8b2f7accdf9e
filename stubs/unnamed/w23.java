// Stand-in for emoji2's DefaultEmojiCompatConfig lookup as the copy uses it (returns the internal config shape).
package unnamed;

import android.content.Context;

final class w23 {
    static u90 a(Context context) {
        throw new UnsupportedOperationException();
    }
}
