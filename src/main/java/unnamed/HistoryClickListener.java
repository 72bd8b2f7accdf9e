package unnamed;

import android.content.Intent;
import android.view.View;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.history.SearchHistoryActivity;
import com.jallatec.smarthealthcare.ui.main.MainActivity;

/** The History tab's buttons: 0 back to Home, 1 search history, 2 show or hide the missed doses. */
public final class HistoryClickListener implements View.OnClickListener {
    public final HistoryFragment fragment;
    public final byte kind;

    public HistoryClickListener(HistoryFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((MainActivity) fragment.requireActivity()).selectNavItem(R.id.nav_home);
                break;
            case 1:
                fragment.startActivity(new Intent(fragment.requireContext(), SearchHistoryActivity.class));
                break;
            default:
                boolean show = fragment.binding.rvMissed.getVisibility() != View.VISIBLE;
                fragment.binding.rvMissed.setVisibility(show ? View.VISIBLE : View.GONE);
                fragment.binding.ivMissedArrow.setRotation(show ? 90f : 0f);
                if (show) fragment.refresh();
        }
    }
}
