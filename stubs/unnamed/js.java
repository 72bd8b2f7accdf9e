// Stand-in for AppCompat's ContextThemeWrapper under its obfuscated name.
package unnamed;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class js extends ContextThemeWrapper {
    public js(Context base, int themeResId) {
        super(base, themeResId);
    }
}
