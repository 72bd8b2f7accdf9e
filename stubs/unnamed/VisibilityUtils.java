// Stand-in for androidx.transition's ViewUtils transition visibility (the platform call from API 29).
package unnamed;

import android.view.View;

final class VisibilityUtils {
    static void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
