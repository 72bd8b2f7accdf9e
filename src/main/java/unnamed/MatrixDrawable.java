/*
 * Base for items drawn onto a canvas with a given matrix and shadow painter; each instance keeps
 * its own matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixDrawable {
    public static final Matrix IDENTITY = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix, ShadowPainter shadowPainter, int i, Canvas canvas);
}
