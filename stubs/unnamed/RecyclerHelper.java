// Stand-in for RecyclerViewAccessibilityDelegate, whose RecyclerView field is package-private.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHelper {
    public RecyclerView recyclerView;
}
