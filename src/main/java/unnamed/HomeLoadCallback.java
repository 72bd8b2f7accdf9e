package unnamed;

import androidx.fragment.app.Fragment;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.ui.main.MainActivity;

/** The reminders loaded for the main screen: cached, scheduled, counted in the drawer, shown on Home. */
public final class HomeLoadCallback extends ApiCallback<ListResult<Reminder>> {
    public final MainActivity activity;

    public HomeLoadCallback(MainActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListResult<Reminder> result, String message) {
        if (result == null || result.items == null) return;
        ReminderStore.get(activity).replaceAll(result.items);
        ReminderScheduler.scheduleAll(activity, result.items);
        new MainActions(activity, (byte) 3).run();
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.fragmentTag(R.id.nav_home));
        if (home instanceof HomeFragment && ((HomeFragment) home).binding != null) ((HomeFragment) home).renderDoses();
    }

    @Override
    public void onError(String message, int code, ApiResponse body) {
        // The cached reminders stay on screen.
    }
}
