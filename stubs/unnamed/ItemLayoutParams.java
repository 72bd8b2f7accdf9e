// Stand-in for RecyclerView's LayoutParams with its decoration insets (package-private in the served library).
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    final Rect childRect = new Rect();

    ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
