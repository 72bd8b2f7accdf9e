/*
 * Wraps a platform WindowInsets object and adds display-cutout access on top of
 * PlatformWindowInsets. Each method reads the inherited platformInsets field.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class Api28WindowInsets extends PlatformWindowInsets {

    public Api28WindowInsets(@NonNull InsetsHolder insets, @NonNull WindowInsets platformInsets) {
        super(insets, platformInsets);
    }

    @NonNull
    @Override
    public InsetsHolder consumeDisplayCutout() {
        // Returns a new InsetsHolder built from the platform's consumed copy, passing null as the
        // second toCompat argument.
        return InsetsHolder.toCompat(platformInsets.consumeDisplayCutout(), null);
    }

    @Nullable
    @Override
    public DisplayCutoutCompat getDisplayCutoutCompat() {
        DisplayCutout displayCutout = platformInsets.getDisplayCutout();
        // Returns null when the platform reports no cutout. Otherwise each call wraps the cutout
        // in a new DisplayCutoutCompat.
        return displayCutout == null ? null : new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Api28WindowInsets)) {
            return false;
        }
        Api28WindowInsets that = (Api28WindowInsets) o;
  
        // Two objects are equal only if both are Api28WindowInsets with equal platform insets and
        // an equal inherited cutout.
        return Objects.equals(platformInsets, that.platformInsets)
                && Objects.equals(cutout, that.cutout);
    }

    @Override
    public int hashCode() {
        // Hashes only the platform insets. This still agrees with equals, because equal objects
        // always share equal platformInsets.
        return platformInsets.hashCode();
    }
}
