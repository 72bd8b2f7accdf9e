/*
 * Reads the elevation-overlay theme settings once at construction: the enable flag, overlay,
 * accent and surface colours (0 when unresolved), and display density. These are kept as immutable
 * fields.
 */
package unnamed;

import android.content.Context;

import com.jallatec.smarthealthcare.R;

public final class ElevationOverlayProvider {
    public static final int ELEVATION_DP;
    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    static {
        // Math.round(5.1000000000000005) is 5.
        ELEVATION_DP = (int) Math.round(5.1000000000000005);
    }

    public ElevationOverlayProvider(Context context) {
        boolean overlayEnabled = AttributeUtils.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlay = ThemeColors.resolveColor(context, R.attr.elevationOverlayColor, 0);
        int accent = ThemeColors.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = ThemeColors.resolveColor(context, R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.enabled = overlayEnabled;
        this.overlayColor = overlay;
        this.accentColor = accent;
        this.surfaceColor = surface;
        this.density = displayDensity;
    }
}
