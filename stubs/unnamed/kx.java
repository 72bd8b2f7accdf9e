// Stand-in for Fragment's SpecialEffectsController (package-private; not reachable here).
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

public abstract class kx {
    public static kx i(ViewGroup container, FragmentManager fragmentManager) {
        throw new UnsupportedOperationException();
    }

    public abstract void h();
}
