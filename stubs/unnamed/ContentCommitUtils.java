// Stand-in for ViewCompat's private static view map, which the copies read to load ViewCompat.
package unnamed;

import java.util.WeakHashMap;

final class ContentCommitUtils {
    static final WeakHashMap viewMap = new WeakHashMap();
}
