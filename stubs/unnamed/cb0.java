// Stand-in for the Fragment layout-inflater factory's holder of its FragmentManager (obfuscated).
package unnamed;

import androidx.fragment.app.FragmentManager;

public class cb0 {
    public FragmentManager d;
}
