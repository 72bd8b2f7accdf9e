/*
 * Linear layout manager tied to a PagerHost, whose content view supplies the context. That view's
 * width or height is also reserved on both sides, so the RecyclerView lays out items beyond the
 * visible area. Smooth scrolling uses a plain LinearSmoothScroller.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class HostedLinearLayoutManager extends LinearLayoutManager {
    public final PagerHost host;
    public final int orientation;

    /**
     * orientation goes to the superclass, while i is stored in the orientation field that
     * calculateExtraLayoutSpace reads.
     */
    public HostedLinearLayoutManager(PagerHost host, int orientation, int i) {
        super(host.contentView.getContext(), orientation, false);
        this.host = host;
        this.orientation = i;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made for each call and runs at the library's default speed.
        RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        // Reserve the host view's full width or height as extra layout space on both sides.
        int extraSpace;

        // This compares the field set from the constructor's third argument, not the orientation
        // handed to LinearLayoutManager.
        if (orientation == LinearLayoutManager.HORIZONTAL)
            extraSpace = host.contentView.getWidth();
        else
            extraSpace = host.contentView.getHeight();

        extraLayoutSpace[0] = extraSpace;
        extraLayoutSpace[1] = extraSpace;
    }
}
