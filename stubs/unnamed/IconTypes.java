// Stand-in for IconCompat's API 28 icon-type helper.
package unnamed;

import android.graphics.drawable.Icon;

final class IconTypes {
    static int typeOf(Object icon) {
        return ((Icon) icon).getType();
    }
}
