// Stand-in for AppCompat's API 28 typeface helper.
package unnamed;

import android.graphics.Typeface;

final class TypefaceApi28 {
    static Typeface create(Typeface family, int weight, boolean italic) {
        return Typeface.create(family, weight, italic);
    }
}
