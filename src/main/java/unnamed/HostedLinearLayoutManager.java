package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class HostedLinearLayoutManager extends LinearLayoutManager {
    public final PagerHost host;
    public final int orientation;

    public HostedLinearLayoutManager(PagerHost host, int orientation, int i) {
        super(orientation);
        this.host = host;
        // The stored orientation is the third constructor argument. C0 uses it to pick width or
        // height.
        this.orientation = i;
    }

    @Override
    public final void z0(RecyclerView recyclerView, int position) {
        // Smooth scrolling goes through a LinearScrollAnimator aimed at position, which is handed
        // to A0.
        ScrollAnimator  linearSmoothScroller = new LinearScrollAnimator(recyclerView.getContext());
        linearSmoothScroller.targetPosition = position;
        A0(linearSmoothScroller);
    }

    @Override
    public final void C0(RecyclerState state, int[] extraLayoutSpace) {
        // Reserve the host view's full width or height as extra layout space on both sides.
        int extraSpace;

        if (orientation == LinearLayoutManager.HORIZONTAL)
            extraSpace = host.contentView.getWidth();
        else
            extraSpace = host.contentView.getHeight();

        // For example, a horizontal host 1080px wide reserves 1080px at each end. Before layout
        // the size is 0, so nothing is reserved.
        extraLayoutSpace[0] = extraSpace;
        extraLayoutSpace[1] = extraSpace;
    }
}
