/*
 * Shows the user's reminders split into ongoing and completed tabs. onCreateView inflates the
 * layout and binds its six required children. onViewCreated wires the list, pull-to-refresh,
 * buttons and two tabs, shows the locally stored reminders at once, and then starts a network
 * load. showReminders performs the split, updates the tab counts and fills the adapter for the
 * selected tab. onResume and refresh redraw from ReminderStore. binding exists only between
 * onCreateView and onDestroyView, so onResume, refresh and loadReminders check it before touching
 * views.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.data.model.Reminder;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class ReminderFragment extends BaseFragment implements Refreshable
{
    /**
     * Null before onCreateView and after onDestroyView.
     */
    public FragmentReminderBinding binding;
    /**
     * Holds the rows for the selected tab. showReminders replaces its items and its completed flag
     * together.
     */
    public ReminderHolder adapter;

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_reminder, viewGroup, false);
        // missingId always names the view about to be looked up, so a failure reports the first
        // absent child.
        int missingId = R.id.btnBack;
        final ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.btnBack);
        if (imageButton != null) {
            missingId = R.id.empty;
            final View emptyView = ViewFinder.findChildViewById(inflate, R.id.empty);
            if (emptyView != null) {
                final EmptyStateBinding emptyBinding = EmptyStateBinding.bind(emptyView);
                missingId = R.id.fabAdd;
                final FloatingActionButton floatingActionButton = (FloatingActionButton) ViewFinder.findChildViewById(inflate, R.id.fabAdd);
                if (floatingActionButton != null) {
                    missingId = R.id.rvReminders;
                    final RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rvReminders);
                    if (recyclerView != null) {
                        missingId = R.id.swipe;
                        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(inflate, R.id.swipe);
                        if (swipeRefreshLayout != null) {
                            missingId = R.id.tabs;
                            final TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, R.id.tabs);
                            if (tabLayout != null) {
                                // Reached only when all six children were found. The root must be
                                // a FrameLayout.
                                this.binding = new FragmentReminderBinding((FrameLayout)inflate, imageButton, emptyBinding, floatingActionButton, recyclerView, swipeRefreshLayout, tabLayout);
                                return inflate;
                            }
                        }
                    }
                }
            }
        }
        // Any missing child ends here with its resource name. For example, if the back button and
        // empty view exist but fabAdd does not, the message names fabAdd.
        ErrorLogger.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so refresh, onResume and loadReminders do nothing until a new view
        // is created.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.binding != null) {
            // Redraws from the local store when the fragment returns to the foreground. It does
            // not start a network load.
            this.showReminders(ReminderStore.get(this.requireContext()).getReminders());
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Created before showReminders runs below, because that method writes into the adapter.
        this.adapter = new ReminderHolder(this);
        final RecyclerView recyclerView = this.binding.recyclerView;
        this.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        this.binding.recyclerView.setAdapter(this.adapter);
        // Spinner colours come from the same palette as the rest of the app.
        this.binding.swipeLayout.setColorSchemeResources(new int[] { R.color.neon_blue });
        this.binding.swipeLayout.setProgressBackgroundColorSchemeResource(R.color.bg_mid);
        // Pull-to-refresh is handled by a CallbackDispatcher bound to this fragment.
        this.binding.swipeLayout.setOnRefreshListener(new CallbackDispatcher(this, (byte)25));
        this.binding.backButton.setOnClickListener(new ReminderListClickListener(this, (byte)0));
        this.binding.addButton.setOnClickListener(new ReminderListClickListener(this, (byte)1));
        // Tab 0 is ongoing and tab 1 is completed, and showReminders depends on this order. Both
        // tabs start with a count of 0 until the first split.
        final TabLayout ongoingTabs = this.binding.tabLayout;
        final TabLayout.Tab ongoingTab = ongoingTabs.newTab();
        ongoingTab.setText(this.getString(R.string.tab_ongoing, new Object[] { 0 }));
        ongoingTabs.addTab(ongoingTab);
        final TabLayout completedTabs = this.binding.tabLayout;
        final TabLayout.Tab completedTab = completedTabs.newTab();
        completedTab.setText(this.getString(R.string.tab_completed, new Object[] { 0 }));
        completedTabs.addTab(completedTab);
        final TabLayout tabs = this.binding.tabLayout;
        // Switching tabs goes through a TabSelectedListener bound to this fragment.
        final TabSelectedListener tabSelectedListener = new TabSelectedListener(this, (byte)2);
        tabs.addOnTabSelectedListener(tabSelectedListener);
        // Local reminders are shown first, so the list is filled before the network reply arrives.
        // loadReminders then shows the spinner and fetches.
        this.showReminders(ReminderStore.get(this.requireContext()).getReminders());
        this.loadReminders();
    }

    public final void showReminders(final List<Reminder> list) {
        final ArrayList<Reminder> ongoing = new ArrayList<Reminder>();
        final ArrayList<Reminder> completed = new ArrayList<Reminder>();
        for (final Reminder reminder : list) {
            // A reminder counts as completed only if its end date is strictly before today. An end
            // date of yesterday is completed, while today or no end date is ongoing. endDate must
            // be an ISO yyyy-MM-dd string, or LocalDate.parse throws.
            if (reminder.endDate != null && LocalDate.parse(reminder.endDate).isBefore(LocalDate.now())) {
                completed.add(reminder);
            }
            else {
                ongoing.add(reminder);
            }
        }
        // Tabs are fetched only when they exist, so a missing tab is skipped instead of failing.
        final TabLayout.Tab ongoingTab = this.binding.tabLayout.getTabCount() > 0 ? this.binding.tabLayout.getTabAt(0) : null;
        final TabLayout.Tab completedTab = this.binding.tabLayout.getTabCount() > 1 ? this.binding.tabLayout.getTabAt(1) : null;
        if (ongoingTab != null) {
            final TabLayout.Tab tabItem = ongoingTab;
            tabItem.setText(this.getString(R.string.tab_ongoing, new Object[] { ongoing.size() }));
        }
        if (completedTab != null) {
            final TabLayout.Tab tabItem2 = completedTab;
            tabItem2.setText(this.getString(R.string.tab_completed, new Object[] { completed.size() }));
        }
        // Selected position 1 shows the completed list. Any other position, including -1 when no
        // tab is selected, shows the ongoing list.
        final ArrayList<Reminder> shown = (this.binding.tabLayout.getSelectedTabPosition() == 1) ? completed : ongoing;
        final boolean showCompleted = this.binding.tabLayout.getSelectedTabPosition() == 1;
        // The items are replaced wholesale and followed by a full notify, since the whole row set
        // may change between lists.
        this.adapter.items.clear();
        this.adapter.items.addAll(shown);
        this.adapter.completed = showCompleted;
        this.adapter.notifyDataSetChanged();
        // The empty state appears only when the chosen list is empty. Its icon and text are set on
        // every call.
        this.binding.emptyState.root.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        this.binding.emptyState.icon.setImageResource(R.drawable.ic_bell);
        this.binding.emptyState.text.setText(R.string.reminder_empty);
    }

    public final void loadReminders() {
        // Returns early when no view exists, so no request starts after onDestroyView.
        if (this.binding == null) {
            return;
        }
        // The refresh spinner is shown before the request is queued.
        this.binding.swipeLayout.setRefreshing(true);
        final ApiCall<ApiResponse<ListResult<Reminder>>> call = NetworkConfig.clientA.getReminders();
        // The call is passed to trackCall before it is enqueued.
        this.trackCall(call);
        // The reply is handled by a ResponseCallback bound to this fragment and built with byte
        // 13.
        call.enqueue(new ResponseCallback(this, (byte)13));
    }

    @Override
    public final void refresh() {
        // Redraws from the local store only; this path makes no network call.
        if (this.binding != null) {
            this.showReminders(ReminderStore.get(this.requireContext()).getReminders());
        }
    }
}
