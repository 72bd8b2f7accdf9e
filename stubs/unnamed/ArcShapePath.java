// Stand-in for Material's ShapePath.PathArcOperation (its bounds and angles are private).
package unnamed;

import android.graphics.RectF;

public class ArcShapePath {
    public static final RectF h = new RectF();
    public float b, c, d, e, f, g;
}
