/*
 * Shows dose history as a summary for a chosen period, a recent log list and a missed log list,
 * and reloads them on pull-to-refresh. onCreateView looks up every required view into binding, and
 * onViewCreated wires the adapters, three period tabs, the refresh gesture and the click handlers,
 * then calls refresh. refresh requests the summary for the selected tab and page 1 of the history,
 * and requests the missed list only while that list is visible. binding is null after
 * onDestroyView, and refresh checks for that before touching any view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DoseSummary;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.data.model.ReminderLog;

public class HistoryFragment extends BaseFragment implements Refreshable {
    /**
     * Indexed by tab position, so its order must match the tabs added in onViewCreated: position 0
     * is today, 1 is week and 2 is month.
     */
    public static final String[] TAB_PERIODS = {"today", "", "month"};
    /**
     * Set in onCreateView and cleared in onDestroyView, so null means there is no view.
     */
    public FragmentHistoryBinding binding;
    /**
     * Both adapters are built in onViewCreated around one SharedAdapterState instance.
     */
    public DoseLogAdapter missedAdapter;
    public DoseLogAdapter recentAdapter;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_history, viewGroup, false);
        // i always holds the id being looked up, so when a lookup returns null the error below
        // names the first missing view.
        int i = R.id.btnBack;
        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.btnBack);
        if (imageButton != null) {
            i = R.id.btnSearchHistory;
            ImageButton imageButton2 = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.btnSearchHistory);
            if (imageButton2 != null) {
                i = R.id.content;
                // The content layout is only checked for presence; it is not kept in the binding.
                if ((LinearLayout) ViewFinder.findChildViewById(inflate, R.id.content) != null) {
                    i = R.id.empty;
                    View emptyView = ViewFinder.findChildViewById(inflate, R.id.empty);
                    if (emptyView != null) {
                        // The included empty-state layout gets its own EmptyStateBinding.
                        EmptyStateBinding emptyBinding = EmptyStateBinding.bind(emptyView);
                        i = R.id.ivDone;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivDone);
                        if (imageView != null) {
                            i = R.id.ivMissedArrow;
                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivMissedArrow);
                            if (imageView2 != null) {
                                i = R.id.ring;
                                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewFinder.findChildViewById(inflate, R.id.ring);
                                if (circularProgressIndicator != null) {
                                    i = R.id.rowMissed;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.rowMissed);
                                    if (linearLayout2 != null) {
                                        i = R.id.rvMissed;
                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rvMissed);
                                        if (recyclerView != null) {
                                            i = R.id.rvRecent;
                                            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rvRecent);
                                            if (recyclerView2 != null) {
                                                i = R.id.slotsContainer;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.slotsContainer);
                                                if (linearLayout3 != null) {
                                                    i = R.id.swipe;
                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(inflate, R.id.swipe);
                                                    if (swipeRefreshLayout != null) {
                                                        i = R.id.tabs;
                                                        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, R.id.tabs);
                                                        if (tabLayout != null) {
                                                            i = R.id.tvMissed;
                                                            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvMissed);
                                                            if (textView != null) {
                                                                i = R.id.tvNoSlots;
                                                                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvNoSlots);
                                                                if (textView2 != null) {
                                                                    i = R.id.tvPeriodTitle;
                                                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvPeriodTitle);
                                                                    if (textView3 != null) {
                                                                        i = R.id.tvRatio;
                                                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvRatio);
                                                                        if (textView4 != null) {
                                                                            // Reached only when every lookup succeeded; the
                                                                            // inflated root is cast to LinearLayout.
                                                                            this.binding = new FragmentHistoryBinding((LinearLayout) inflate, imageButton, imageButton2, emptyBinding, imageView, imageView2, circularProgressIndicator, linearLayout2, recyclerView, recyclerView2, linearLayout3, swipeRefreshLayout, tabLayout, textView, textView2, textView3, textView4);
                                                                            return inflate;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the missing id through ErrorLogger. The null return is
        // reached only if that call returns.
        ErrorLogger.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // refresh checks for this null and does nothing once the view is destroyed.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Both adapters receive the same state object rather than one each.
        SharedAdapterState adapterState = new SharedAdapterState();
        this.missedAdapter = new DoseLogAdapter(adapterState);
        this.recentAdapter = new DoseLogAdapter(adapterState);
        requireContext();
        this.binding.rvRecent.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.rvRecent.setAdapter(this.missedAdapter);
        requireContext();
        this.binding.rvMissed.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.rvMissed.setAdapter(this.recentAdapter);
        TabLayout tabLayout = this.binding.tabLayout;
        // Tabs are added in the same order as TAB_PERIODS, so a tab's position is also its index
        // into that array.
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(R.string.period_today);
        tabLayout.addTab(tab);
        TabLayout tabLayout2 = this.binding.tabLayout;
        TabLayout.Tab tab2 = tabLayout2.newTab();
        tab2.setText(R.string.period_week);
        tabLayout2.addTab(tab2);
        TabLayout tabLayout3 = this.binding.tabLayout;
        TabLayout.Tab tab3 = tabLayout3.newTab();
        tab3.setText(R.string.period_month);
        tabLayout3.addTab(tab3);
        TabLayout tabLayout4 = this.binding.tabLayout;
        PeriodTabListener tabListener = new PeriodTabListener(this, (byte) 0);
        tabLayout4.addOnTabSelectedListener(tabListener);
        this.binding.swipeRefresh.setColorSchemeResources(R.color.neon_blue);
        this.binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.bg_mid);
        this.binding.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, (byte) 14));
        // The three click listeners differ only by their byte codes 0, 1 and 2, used for back,
        // search and the missed row.
        this.binding.btnBack.setOnClickListener(new HistoryClickListener(this, (byte) 0));
        this.binding.btnSearchHistory.setOnClickListener(new HistoryClickListener(this, (byte) 1));
        this.binding.rowMissed.setOnClickListener(new HistoryClickListener(this, (byte) 2));
        // Runs last, so the tabs exist when updateSummary reads the selected position.
        refresh();
    }

    public final void updateSummary() {
        // getSelectedTabPosition returns -1 when no tab is selected. Clamping to 0 then picks the
        // today period instead of indexing out of bounds.
        int max = Math.max(0, this.binding.tabLayout.getSelectedTabPosition());
        final String period = TAB_PERIODS[max];
        // Picks the title: entry 1 gives the week title, "month" gives the month title, and
        // anything else gives the today title.
        final int i = "".equals(period) ? R.string.doses_week : "month".equals(period) ? R.string.doses_month : R.string.doses_today;
        this.binding.tvPeriodTitle.setText(i);
        // The call is passed to trackCall before it is enqueued, and its callback gets the period
        // the request was made for.
        ApiCall<ApiResponse<DoseSummary>> summaryCall = NetworkConfig.clientA.getDoseSummary(period);
        trackCall(summaryCall);
        summaryCall.enqueue(new ResponseCallback2(this, period, (byte) 3));
    }

    @Override
    public final void refresh() {
        // Skips all work when there is no view, for example after onDestroyView.
        if (this.binding == null) {
            return;
        }
        updateSummary();
        // Requests page 1 of the history with a null filter; the results go to HistoryCallback3
        // with code 0.
        ApiCall<ApiResponse<ListResult<ReminderLog>>> logsCall = NetworkConfig.clientA.getReminderHistory(1, null);
        trackCall(logsCall);
        logsCall.enqueue(new HistoryCallback3(this, (byte) 0));
        // The missed entries are requested only while rvMissed is visible, so a hidden list costs
        // no request. Their results go to callback code 1.
        if (this.binding.rvMissed.getVisibility() == View.VISIBLE) {
            ApiCall<ApiResponse<ListResult<ReminderLog>>> missedCall = NetworkConfig.clientA.getReminderHistory(1, "missed");
            trackCall(missedCall);
            missedCall.enqueue(new HistoryCallback3(this, (byte) 1));
        }
    }

    /**
     * Pull-to-refresh entry point; it does the same work as refresh.
     */
    public final void onRefresh() {
        refresh();
    }
}
