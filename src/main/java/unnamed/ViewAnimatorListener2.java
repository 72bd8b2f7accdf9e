/*
 * Applies each animator frame to a TransientBar's view, with mode picking the property: 0 sets
 * alpha, 1 sets equal X and Y scale, and any other mode sets vertical translation.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ViewAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener{
    public final byte mode;
    public final TransientBar bar;

    /**
     * Always uses mode 2 and ignores the int argument.
     */
    public ViewAnimatorListener2(TransientBar snackbarRoot, int unused) {
        this.mode = 2;
        this.bar = snackbarRoot;
    }

    public ViewAnimatorListener2(TransientBar snackbarRoot, byte mode) {
        this.mode = mode;
        this.bar = snackbarRoot;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int mode = this.mode;
        TransientBar snackbarRoot = this.bar;
        switch (mode) {
            case 0: {
                snackbarRoot.view.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
                break;
            }
            case 1: {
                float currentPlayTime = ((Float) animation.getAnimatedValue()).floatValue();
                snackbarRoot.view.setScaleX(currentPlayTime);
                snackbarRoot.view.setScaleY(currentPlayTime);
                break;
            }
            case 2:
            default: {
                // This branch expects Integer frames, as from ValueAnimator.ofInt, while the other
                // two expect Float; a mismatch throws ClassCastException.
                snackbarRoot.view.setTranslationY(((Integer) animation.getAnimatedValue()).intValue());
                break;
            }
        }
    }
}
