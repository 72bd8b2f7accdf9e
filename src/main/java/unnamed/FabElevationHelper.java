/*
 * Drives a floating action button's elevation through a StateListAnimator: each elevation change
 * rebuilds one animator per state group and installs it, then refreshes the button when compat
 * padding or a minimum size applies. The installed animator is kept in stateListAnimator so later
 * changes can tell whether the button still uses it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

import com.google.android.material.floatingactionbutton.FabAccess;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public final class FabElevationHelper extends FabController {
    public StateListAnimator stateListAnimator;

    public FabElevationHelper(FloatingActionButton floatingActionButton, ShadowDelegate contentWrapper) {
        super(floatingActionButton, contentWrapper);
    }

    /**
     * Elevation jumps to f at once while translationZ animates to f2 over 100 ms; the pressed
     * state, for example, gets elevation f lifted by f3.
     */
    public final AnimatorSet buildElevationAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        FloatingActionButton floatingActionButton = this.button;
        animatorSet.play(ObjectAnimator.ofFloat(floatingActionButton, "elevation", f).setDuration(0L)).with(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, f2).setDuration(100L));
        animatorSet.setInterpolator(FabController.ELEVATION_INTERPOLATOR);
        return animatorSet;
    }

    @Override
    public final void onElevationsChanged(float f, float f2, float f3) {
        FloatingActionButton floatingActionButton = this.button;
        // Rebuilds only while the button still has the animator set here last, so one installed
        // elsewhere is left alone; the field starts null, which matches only a button with no
        // animator.
        if (floatingActionButton.getStateListAnimator() == this.stateListAnimator) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // StateListAnimator uses the first matching state set, so pressed precedes hovered and
            // focused, and the empty set goes last as the catch-all.
            stateListAnimator.addState(FabController.PRESSED_STATES, buildElevationAnimator(f, f3));
            stateListAnimator.addState(FabController.HOVERED_FOCUSED_STATES, buildElevationAnimator(f, f2));
            stateListAnimator.addState(FabController.FOCUSED_STATES, buildElevationAnimator(f, f2));
            stateListAnimator.addState(FabController.HOVERED_STATES, buildElevationAnimator(f, f2));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            // Enabled but idle: elevation jumps to f, then translationZ eases back to 0 over 100
            // ms, played one after the other.
            arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, "elevation", f).setDuration(0L));
            arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, 0.0f).setDuration(100L));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(FabController.ELEVATION_INTERPOLATOR);
            stateListAnimator.addState(FabController.ENABLED_STATES, animatorSet);
            stateListAnimator.addState(FabController.EMPTY_STATES, buildElevationAnimator(0.0f, 0.0f));
            this.stateListAnimator = stateListAnimator;
            floatingActionButton.setStateListAnimator(stateListAnimator);
        }
        if (!((FloatingActionButton) this.contentWrapper.content).getUseCompatPadding() && (!this.minSizeEnabled || FabAccess.sizeDimension(floatingActionButton) >= minSize)) {
            return;
        }
        refresh();
    }
}
