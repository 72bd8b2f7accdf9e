package unnamed;

import com.google.android.material.tabs.TabLayout;

/**
 * Kind 2, the Reminders tab's Ongoing / Completed tabs: the list is shown again for the selected one.
 * Kind 0 (PeriodTabListener), the History tab's period tabs: the adherence summary is loaded for the new period.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final BaseFragment fragment;
    public final byte kind;

    public TabSelectedListener(BaseFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (kind == 0) ((HistoryFragment) fragment).updateSummary();
        else ((ReminderFragment) fragment).refresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
