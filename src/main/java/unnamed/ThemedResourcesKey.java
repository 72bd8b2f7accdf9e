/*
 * Immutable key pairing a Resources object with an optional Theme. Its equals and hashCode compare
 * both parts, so equal pairs find the same map entry.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResourcesKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResourcesKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class<?> clazz = object.getClass();
            // Compares exact classes rather than using instanceof.
            if (ThemedResourcesKey.class == clazz) {
                ThemedResourcesKey other = (ThemedResourcesKey)object;
                // resources must be non-null because equals is called on it; theme may be null,
                // since Objects.equals treats two nulls as equal.
                if (this.resources.equals(other.resources) && Objects.equals(this.theme, other.theme)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
