// Stand-in for Material's FloatingActionButtonImpl (package-private): its state sets, interpolator and fields.
package unnamed;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabController {
    public static final TimeInterpolator ELEVATION_INTERPOLATOR = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
    public static final int[] PRESSED_STATES = {android.R.attr.state_pressed, android.R.attr.state_enabled},
            HOVERED_FOCUSED_STATES = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled},
            FOCUSED_STATES = {android.R.attr.state_focused, android.R.attr.state_enabled},
            HOVERED_STATES = {android.R.attr.state_hovered, android.R.attr.state_enabled},
            ENABLED_STATES = {android.R.attr.state_enabled}, EMPTY_STATES = {};
    public final FloatingActionButton button;
    public final ShadowDelegate contentWrapper;
    public boolean minSizeEnabled = true;
    public int minSize;

    public FabController(FloatingActionButton button, ShadowDelegate contentWrapper) {
        this.button = button;
        this.contentWrapper = contentWrapper;
    }

    public abstract void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public void refresh() {
        throw new UnsupportedOperationException();
    }
}
