// Stand-in for AppCompat's AppCompatProgressBarHelper (package-private): keeps a bitmap progress drawable as the tile.
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

final class ProgressBarHelper {
    private final ProgressBar bar;
    Object tileBitmap;

    ProgressBarHelper(ProgressBar bar) {
        this.bar = bar;
    }

    void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Drawable d = bar.getProgressDrawable();
        if (d instanceof BitmapDrawable) tileBitmap = ((BitmapDrawable) d).getBitmap();
    }
}
