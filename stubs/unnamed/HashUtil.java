// Stand-in for Glide's Util helpers as the copies name them.
package unnamed;

import com.bumptech.glide.util.Util;

final class HashUtil {
    static void assertMainThread() {
        Util.assertMainThread();
    }

    static int combine(int value, Object object) {
        return Util.hashCode(object, value);
    }
}
