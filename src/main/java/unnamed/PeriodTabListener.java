package unnamed;

import com.google.android.material.tabs.TabLayout;

/** The History tab's period tabs (today, week, month): the adherence summary is loaded for the new period. */
public final class PeriodTabListener implements TabLayout.OnTabSelectedListener {
    public final HistoryFragment fragment;
    public final byte kind;

    public PeriodTabListener(HistoryFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.updateSummary();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
