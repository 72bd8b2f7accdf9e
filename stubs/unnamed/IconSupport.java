// Stand-in for Material's textfield IconHelper (package-private).
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

final class IconSupport {
    static void setIconClickable(CheckableImageButton icon, View.OnLongClickListener longClick) {
        boolean clickable = icon.hasOnClickListeners(), focusable = clickable || longClick != null;
        icon.setFocusable(focusable);
        icon.setClickable(clickable);
        icon.setPressable(clickable);
        icon.setLongClickable(longClick != null);
        icon.setImportantForAccessibility(focusable ? 1 : 2);
    }

    static void applyIconTint(TextInputLayout layout, CheckableImageButton icon, ColorStateList tint, PorterDuff.Mode mode) {
        Drawable d = icon.getDrawable();
        if (d == null) return;
        d = DrawableCompat.wrap(d).mutate();
        DrawableCompat.setTintList(d, tint);
        if (mode != null) DrawableCompat.setTintMode(d, mode);
        icon.setImageDrawable(d);
    }

    static void refreshIconDrawableState(TextInputLayout layout, CheckableImageButton icon, ColorStateList tint) {
        Drawable d = icon.getDrawable();
        if (d != null && tint != null && tint.isStateful()) {
            DrawableCompat.setTint(d, tint.getColorForState(layout.getDrawableState(), tint.getDefaultColor()));
        }
    }

    static ImageView.ScaleType convertScaleType(int type) {
        switch (type) {
            case 0: return ImageView.ScaleType.FIT_XY;
            case 1: return ImageView.ScaleType.FIT_START;
            case 2: return ImageView.ScaleType.FIT_CENTER;
            case 3: return ImageView.ScaleType.FIT_END;
            case 5: return ImageView.ScaleType.CENTER_CROP;
            case 6: return ImageView.ScaleType.CENTER_INSIDE;
            default: return ImageView.ScaleType.CENTER;
        }
    }
}
