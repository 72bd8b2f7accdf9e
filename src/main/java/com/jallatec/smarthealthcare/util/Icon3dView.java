package com.jallatec.smarthealthcare.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.ColorUtils;

import com.jallatec.smarthealthcare.R;

import unnamed.Icon3dBackgroundDrawable;

/**
 * Ikona z tłem 3D rysowanym w kolorze akcentu; kolor samej ikony jest wyliczany z akcentu.
 */
public class Icon3dView extends AppCompatImageView {

    public final boolean hasGradientBackground;
    public int accent;

    public Icon3dView(Context context) {
        this(context, null);
    }

    public Icon3dView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is read before refreshBackground replaces the background drawable.
        hasGradientBackground = getBackground() instanceof GradientDrawable;
        ColorStateList tint = getBackgroundTintList();
        // The backgroundTint from attributes becomes the accent and is then cleared in
        // refreshBackground.
        accent = tint != null ? tint.getDefaultColor() : context.getColor(R.color.neon_blue);
        initialized = true;
        refreshBackground();
    }

    public final boolean initialized;

    /** Ustawia kolor akcentu i od razu przerysowuje tło oraz ikonę. */
    public void setAccent(int color) {
        this.accent = color;
        refreshBackground();
    }

    @Override
    public void setBackgroundTintList(ColorStateList tint) {
        // The superclass constructor can call this before the final field is assigned, so it still
        // reads false there.
        if (!initialized) {
            // Wywołania z konstruktora nadklasy obsługuje domyślna implementacja.
            super.setBackgroundTintList(tint);
            return;
        }
        // After construction, a tint never reaches the view. A non-null one only changes the
        // accent, and null is ignored.
        if (tint != null) {
            setAccent(tint.getDefaultColor());
        }
    }

    public final void refreshBackground() {
        // Tło rysuje własny drawable w kolorze akcentu, bez tintu.
        super.setBackgroundTintList(null);
        setBackground(new Icon3dBackgroundDrawable(accent,
                getResources().getDisplayMetrics().density, hasGradientBackground));
        // Kolor ikony wyliczany z akcentu i bieli.
        setImageTintList(ColorStateList.valueOf(ColorUtils.blendARGB(accent, Color.WHITE, 0.6f)));
    }
}
