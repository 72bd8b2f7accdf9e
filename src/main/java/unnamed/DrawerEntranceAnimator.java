/*
 * Stages a staggered entrance for the drawer's views and an endless rotation of the image. The
 * constructor converts dp offsets to pixels with the drawer's display density, then calls reset so
 * every animated view starts hidden: zero alpha, shifted or shrunk. animateIn brings each view
 * back to alpha 1, zero translation and unit scale with rising start delays, and starts a 6-second
 * rotation that repeats until cancelled. reset cancels the rotation and the running view
 * animations, so reset and animateIn can alternate.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Handles the drawer entrance animations and the infinite rotation loop.
 */
public final class DrawerEntranceAnimator implements AnimationStep {
  public boolean started;
  /**
   * Holds the rotation started by animateIn so reset can cancel it; it is null until the first
   * animateIn.
   */
  public ObjectAnimator rotationAnimator;
  public final HomeLayoutViews views;
  public final AnimationListener listener;
  /**
   * Minus 56 dp in pixels: each child of eleventhRow starts this far left, and thirdText starts
   * half as far.
   */
  public final float hiddenOffset;
  /**
   * 18 dp in pixels: eighthRow and accentView start this far down, and thirdRow starts half this
   * far up.
   */
  public final float slideOffset;

  public DrawerEntranceAnimator(HomeLayoutViews views, AnimationListener listener) {
    this.views = views;
    this.listener = listener;
    // Density turns dp into pixels: at density 2.0, hiddenOffset is -112 px and slideOffset is 36
    // px.
    float density = ((DrawerLayout) views.leadView).getResources().getDisplayMetrics().density;
    this.hiddenOffset = -56.0f * density;
    this.slideOffset = 18.0f * density;
    reset();
  }

  /**
   * Cancels any running property animation first, so an entrance still in flight cannot carry the
   * view off the hidden state set here.
   */
  public static void hideView(View view, float translationY) {
    view.animate().cancel();
    view.setAlpha(0.0f);
    view.setTranslationY(translationY);
  }

  public final void animateIn() {
    DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(2.0f);
    // Each target here undoes a value set in reset, so views only appear if reset ran first; the
    // constructor does this once.
    views.thirdRow.animate().alpha(1.0f).translationY(0.0f).setDuration(320).setInterpolator(decelerateInterpolator).start();
    views.contentFrame.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(60).setDuration(520).setInterpolator(new OvershootInterpolator(1.6f)).start();
    views.eighthRow.animate().alpha(1.0f).translationY(0.0f).setStartDelay(140).setDuration(420).setInterpolator(decelerateInterpolator).start();
    ((LinearLayout) views.accentView).animate().alpha(1.0f).translationY(0.0f).setStartDelay(220).setDuration(420).setInterpolator(decelerateInterpolator).start();
    views.thirdText.animate().alpha(1.0f).translationX(0.0f).setStartDelay(240).setDuration(360).setInterpolator(decelerateInterpolator).start();
    ViewGroup rowNine = views.eleventhRow;
    // Each child of eleventhRow starts 45 ms after the one before: with three children the delays
    // are 260, 305 and 350 ms, and each first grandchild pops 120 ms after its row.
    int currentDelay = 260;
    for (int i = 0; i < rowNine.getChildCount(); i++) {
      View child = rowNine.getChildAt(i);
      child.animate().alpha(1.0f).translationX(0.0f).setStartDelay(currentDelay).setDuration(420).setInterpolator(decelerateInterpolator).start();

      View firstChild = null;
      if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0) {
          firstChild = ((ViewGroup) child).getChildAt(0);
      }

      if (firstChild != null) {
          firstChild.animate().scaleX(1.0f).scaleY(1.0f).setStartDelay(currentDelay + 120).setDuration(380).setInterpolator(new OvershootInterpolator(2.2f)).start();
      }
      currentDelay += 45;
    }
    // Starts 120 ms after the next unused row slot: with three children currentDelay ends at 395,
    // so this fade begins at 515 ms.
    views.seventhText.animate().alpha(1.0f).setStartDelay(currentDelay + 120).setDuration(400).start();

    rotationAnimator = ObjectAnimator.ofFloat(views.image, View.ROTATION, 0.0f, 360.0f);
    rotationAnimator.setDuration(6000L);
    // A repeat count of -1 keeps the rotation going until reset cancels it.
    rotationAnimator.setRepeatCount(-1);
    rotationAnimator.setInterpolator(new LinearInterpolator());
    rotationAnimator.start();
  }


  public final void reset() {
    Animator animator = rotationAnimator;
    if (animator != null) {
      animator.cancel();
    }

    View avatarImage = views.image;
    View captionText = views.thirdText;
    View contentFrame = views.contentFrame;

    // Rotation is zeroed after cancelling, so the next 0-to-360 rotation starts upright without a
    // jump.
    avatarImage.setRotation(0.0f);

    hideView(views.thirdRow, -slideOffset / 2.0f);
    // contentFrame is hidden inline instead of through hideView because it starts shrunk to 0.55
    // rather than shifted.
    contentFrame.animate().cancel();
    contentFrame.setAlpha(0.0f);
    contentFrame.setScaleX(0.55f);
    contentFrame.setScaleY(0.55f);
    hideView(views.eighthRow, slideOffset);
    hideView((LinearLayout) views.accentView, slideOffset);
    hideView(captionText, 0.0f);
    // hideView only sets translationY, so the horizontal start offset has to be applied after it.
    captionText.setTranslationX(hiddenOffset / 2.0f);
    hideView(views.seventhText, 0.0f);
    ViewGroup rowNine = views.eleventhRow;
    for (int i = 0; i < rowNine.getChildCount(); i++) {
      View child = rowNine.getChildAt(i);
      child.animate().cancel();
      child.setAlpha(0.0f);
      child.setTranslationX(hiddenOffset);

      View firstChild = null;
      // Only a child that is a non-empty ViewGroup has a first grandchild to shrink; other
      // children are only faded and shifted.
      if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0) {
          firstChild = ((ViewGroup) child).getChildAt(0);
      }

      if (firstChild != null) {
          firstChild.animate().cancel();
          firstChild.setScaleX(0.4f);
          firstChild.setScaleY(0.4f);
      }
    }
  }
}
