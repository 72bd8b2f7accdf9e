package unnamed;

import androidx.recyclerview.widget.RecyclerView;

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
        if (RecyclerView.H0 && recyclerView.w && recyclerView.v) {
            recyclerView.postOnAnimation(recyclerView.l);
        } else {
            recyclerView.D = true;
            recyclerView.requestLayout();
        }
    }

}
