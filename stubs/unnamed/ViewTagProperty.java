// Stand-in for ViewCompat's AccessibilityViewProperty as used for the accessibility-heading flag.
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

final class ViewTagProperty {
    ViewTagProperty(int tagKey, Class type, int contentChangeType, int frameworkMinimumSdk, byte kind) {
    }

    void set(View view, Boolean value) {
        ViewCompat.setAccessibilityHeading(view, value);
    }
}
