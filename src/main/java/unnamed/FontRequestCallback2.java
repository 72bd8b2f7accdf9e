/*
 * Applies an asynchronously fetched typeface to a text view that is held weakly. On API 28 and
 * later the typeface is first rebuilt with the given weight and with italic taken from bit 2 of
 * the style. The result is stored only while the helper still expects an async font. An attached
 * view gets it through a posted TypefaceApplier, while a detached view is set at once.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontRequestCallback2 extends FontRequestCallback {
    public final TextHelper holder;
    public final int fontWeight;
    public final int fontStyle;
    public final WeakReference viewRef;

    public FontRequestCallback2(TextHelper holder, int fontWeight, int fontStyle, WeakReference viewRef) {
        this.holder = holder;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.viewRef = viewRef;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        Typeface resolved = typeface;
        // With weight -1 the typeface is used as delivered.
        if (Build.VERSION.SDK_INT >= 28 && fontWeight != -1) {
            resolved = TypefaceApi28.create(resolved, fontWeight, (fontStyle & 2) != 0);
        }
        if (holder.asyncFontPending) {
            holder.fontTypeface = resolved;
            TextView view = (TextView) viewRef.get();
            if (view != null) {
                boolean attachedToWindow = view.isAttachedToWindow();
                int style = holder.style;
                if (attachedToWindow) {
                    view.post(new TypefaceApplier((byte) 0, style, view, resolved));
                    return;
                }
                view.setTypeface(resolved, style);
            }
        }
    }
}
