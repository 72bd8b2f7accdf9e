// Stand-in for AppCompat's AppCompatTextHelper font state (package-private).
package unnamed;

import android.graphics.Typeface;

public class TextHelper {
    public boolean asyncFontPending;
    public Typeface fontTypeface;
    public int style;
}
