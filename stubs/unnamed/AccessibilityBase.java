// Stand-in for androidx.core's AccessibilityDelegateCompat as the copies see it: its platform delegate is a field.
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

public class AccessibilityBase extends AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();
}
