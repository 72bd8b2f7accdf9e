package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccess;

public final class RecyclerViewLayoutScheduler {

    public final RecyclerView recyclerView;

    public RecyclerViewLayoutScheduler(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Posts the pending update on the next animation frame when possible;
     * otherwise sets the update flag and requests a layout.
     */
    public void scheduleLayout() {
        if (RecyclerViewAccess.postsUpdatesOnAnimation(recyclerView)) {
            recyclerView.postOnAnimation(RecyclerViewAccess.updateChildViews(recyclerView));
        } else {
            RecyclerViewAccess.updateDuringMeasure(recyclerView);
            recyclerView.requestLayout();
        }
    }

}
