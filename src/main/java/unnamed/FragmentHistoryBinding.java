package unnamed;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

/** View binding of layout fragment_history (the History tab). */
public final class FragmentHistoryBinding {
    public final LinearLayout root;
    public final ImageButton btnBack;
    public final ImageButton btnSearchHistory;
    public final EmptyStateBinding emptyState;
    /** ivDone */
    public final ImageView statusIcon;
    public final ImageView ivMissedArrow;
    /** ring */
    public final CircularProgressIndicator progressRing;
    public final LinearLayout rowMissed;
    public final RecyclerView rvMissed;
    public final RecyclerView rvRecent;
    /** slotsContainer */
    public final LinearLayout slotContainer;
    /** swipe */
    public final SwipeRefreshLayout swipeRefresh;
    /** tabs */
    public final TabLayout tabLayout;
    /** tvMissed */
    public final TextView missedText;
    /** tvNoSlots */
    public final TextView emptyView;
    public final TextView tvPeriodTitle;
    /** tvRatio */
    public final TextView summaryText;

    public FragmentHistoryBinding(LinearLayout root, ImageButton btnBack, ImageButton btnSearchHistory,
                                  EmptyStateBinding emptyState, ImageView statusIcon, ImageView ivMissedArrow,
                                  CircularProgressIndicator progressRing, LinearLayout rowMissed, RecyclerView rvMissed,
                                  RecyclerView rvRecent, LinearLayout slotContainer, SwipeRefreshLayout swipeRefresh,
                                  TabLayout tabLayout, TextView missedText, TextView emptyView, TextView tvPeriodTitle,
                                  TextView summaryText) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnSearchHistory = btnSearchHistory;
        this.emptyState = emptyState;
        this.statusIcon = statusIcon;
        this.ivMissedArrow = ivMissedArrow;
        this.progressRing = progressRing;
        this.rowMissed = rowMissed;
        this.rvMissed = rvMissed;
        this.rvRecent = rvRecent;
        this.slotContainer = slotContainer;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.missedText = missedText;
        this.emptyView = emptyView;
        this.tvPeriodTitle = tvPeriodTitle;
        this.summaryText = summaryText;
    }
}
