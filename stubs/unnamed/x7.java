// Stand-in for AppCompat's AppCompatDelegateImpl under its obfuscated name (z dispatches keys, E gets a panel, x closes it).
package unnamed;

import android.view.KeyEvent;

public abstract class x7 {
    public abstract boolean z(KeyEvent event);

    public abstract Object E(int featureId);

    public abstract void x(Object panel, boolean doCallback);
}
