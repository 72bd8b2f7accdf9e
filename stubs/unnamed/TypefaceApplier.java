// Stand-in for AppCompatTextHelper's runnable that applies a loaded typeface.
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

final class TypefaceApplier implements Runnable {
    private final int style;
    private final TextView view;
    private final Typeface typeface;

    TypefaceApplier(byte kind, int style, TextView view, Typeface typeface) {
        this.style = style;
        this.view = view;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        view.setTypeface(typeface, style);
    }
}
