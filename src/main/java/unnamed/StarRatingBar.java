/*
 * Rating bar that applies the ratingBarStyle attribute through a ProgressBarHelper and, once that
 * helper holds a tile bitmap, sizes its width to one tile per star.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.jallatec.smarthealthcare.R;

public final class StarRatingBar extends RatingBar {
    public final ProgressBarHelper helper;

    public StarRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ThemeValidator.check(this, getContext());
        ProgressBarHelper actionModeCallback = new ProgressBarHelper(this);
        this.helper = actionModeCallback;
        actionModeCallback.loadFromAttributes(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = (Bitmap) this.helper.tileBitmap;
        if (bitmap != null) {
            // For example a 24 px tile and 5 stars ask for 120 px, which resolveSizeAndState caps
            // under an at-most spec or replaces under an exact one; height stays as measured.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
