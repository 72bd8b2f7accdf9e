// Stand-in for Material's CornerSize under its obfuscated name.
package unnamed;

import android.graphics.RectF;

public interface ss {
    float a(RectF bounds);
}
