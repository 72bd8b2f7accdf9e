// Stand-in for an obfuscated androidx.interpolator lookup-table interpolator (fast-out-slow-in by default, c and e the other curves).
package unnamed;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class m70 implements Interpolator {
    public static final Interpolator c = new FastOutLinearInInterpolator(), e = new LinearOutSlowInInterpolator();
    private final Interpolator curve;

    public m70() {
        this(new FastOutSlowInInterpolator());
    }

    public m70(Interpolator curve) {
        this.curve = curve;
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
