// Stand-in for Material's DrawableWithAnimatedVisibilityChange: its animation callbacks and visibility.
package unnamed;

import java.util.ArrayList;

class AnimationHost {
    ArrayList listeners;
    boolean muted;
    boolean visible = true;

    static void handleAnimationEnd(AnimationHost host) { host.visible = false; }
}
