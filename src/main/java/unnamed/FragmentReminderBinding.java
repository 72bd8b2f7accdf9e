package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/** View binding of layout fragment_reminder (the Reminders tab). */
public final class FragmentReminderBinding {
    public final FrameLayout root;
    public final ImageButton backButton;
    public final EmptyStateBinding emptyState;
    public final FloatingActionButton addButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeLayout;
    public final TabLayout tabLayout;

    public FragmentReminderBinding(FrameLayout root, ImageButton backButton, EmptyStateBinding emptyState,
                                   FloatingActionButton addButton, RecyclerView recyclerView,
                                   SwipeRefreshLayout swipeLayout, TabLayout tabLayout) {
        this.root = root;
        this.backButton = backButton;
        this.emptyState = emptyState;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.tabLayout = tabLayout;
    }
}
