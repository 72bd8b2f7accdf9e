package unnamed;

import com.google.android.material.tabs.TabLayout;

/** The Reminders tab's Ongoing / Completed tabs: the list is shown again for the selected one. */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ReminderFragment fragment;
    public final byte kind;

    public TabSelectedListener(ReminderFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.refresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
