/*
 * Routes clicks in MainActivity to drawer actions, navigation selections or other screens,
 * choosing the behaviour from an action code fixed at construction. One class serves many
 * controls: each instance carries a byte code and the activity, and onClick switches on that code.
 * Most branches call the activity's selectNavItem or openActivity, and some close the drawer
 * first. One code refreshes the current fragment instead of navigating when its item is already
 * selected.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.ai.AiChatActivity;
import com.jallatec.smarthealthcare.ui.ai.InteractionCheckerActivity;
import com.jallatec.smarthealthcare.ui.disease.DiseasesActivity;
import com.jallatec.smarthealthcare.ui.feedback.FeedbackActivity;
import com.jallatec.smarthealthcare.ui.health.HealthHubActivity;
import com.jallatec.smarthealthcare.ui.history.SearchHistoryActivity;
import com.jallatec.smarthealthcare.ui.home.HealthTipsActivity;
import com.jallatec.smarthealthcare.ui.main.MainActivity;
import com.jallatec.smarthealthcare.ui.notifications.NotificationsActivity;
import com.jallatec.smarthealthcare.ui.settings.SettingsActivity;
import com.jallatec.smarthealthcare.ui.support.SupportActivity;
import com.jallatec.smarthealthcare.ui.weather.WeatherActivity;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 20 have their own cases, and any other value,
     * negative ones included, falls through to the photo search.
     */
    public final byte action;
    public final MainActivity activity;

    /**
     * Stores the activity and the code; the listener keeps a reference to the activity for as long
     * as a view holds the listener.
     */
    public NavigationClickListener(MainActivity mainActivity, byte b) {
        this.action = b;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.action;
        MainActivity mainActivity = this.activity;
        switch (b) {
            case 0:
                DrawerLayout drawerLayout = mainActivity.binding.drawerLayout;
                // 8388611 is the value of Gravity.START, so this opens the drawer attached to the
                // start edge.
                drawerLayout.openDrawer(8388611);
                return;
            case 1:
                // Codes 1 and 2 behave the same way: both select the profile item.
                mainActivity.selectNavItem(R.id.nav_profile);
                return;
            case 2:
                mainActivity.selectNavItem(R.id.nav_profile);
                return;
            case 3:
                mainActivity.selectNavItem(R.id.nav_reminder);
                return;
            case 4: {
                int[] ids = MainActivity.NAV_ITEM_IDS;
                // Code 4 only closes the drawer; code 5 closes it and then selects the profile
                // item.
                mainActivity.binding.drawerLayout.closeDrawers();
                return;
            }
            case 5: {
                int[] ids = MainActivity.NAV_ITEM_IDS;
                mainActivity.binding.drawerLayout.closeDrawers();
                mainActivity.selectNavItem(R.id.nav_profile);
                return;
            }
            case 6: {
                int[] ids = MainActivity.NAV_ITEM_IDS;
                // Codes 6 to 12 and 14 to 16 each pass a fixed activity class to openActivity and
                // do not close the drawer here.
                mainActivity.openActivity(NotificationsActivity.class);
                return;
            }
            case 7: {
                int[] ids = MainActivity.NAV_ITEM_IDS;
                mainActivity.openActivity(HealthHubActivity.class);
                return;
            }
            case 8: {
                int[] ids = MainActivity.NAV_ITEM_IDS;
                mainActivity.openActivity(DiseasesActivity.class);
                return;
            }
            case 9: {
                int[] ids = MainActivity.NAV_ITEM_IDS;
                mainActivity.openActivity(AiChatActivity.class);
                return;
            }
            case 10: {
                int[] ids = MainActivity.NAV_ITEM_IDS;
                mainActivity.openActivity(InteractionCheckerActivity.class);
                return;
            }
            case 11: {
                int[] ids = MainActivity.NAV_ITEM_IDS;
                mainActivity.openActivity(WeatherActivity.class);
                return;
            }
            case 12: {
                int[] ids = MainActivity.NAV_ITEM_IDS;
                mainActivity.openActivity(HealthTipsActivity.class);
                return;
            }
            case 13: {
                int[] ids = MainActivity.NAV_ITEM_IDS;
                // Tapping the already selected item notifies its fragment instead of navigating
                if (view.getId() == mainActivity.selectedNavId) {
                    // The fragment is looked up by the tag that MainActivity.fragmentTag derives
                    // from the selected id. If no such fragment exists or it is not Refreshable,
                    // the tap does nothing.
                    androidx.fragment.app.Fragment fragment = mainActivity.getSupportFragmentManager().findFragmentByTag(MainActivity.fragmentTag(mainActivity.selectedNavId));
                    if (fragment instanceof Refreshable) {
                        ((Refreshable) fragment).refresh();
                        return;
                    }
                    return;
                }
                // Uses the tapped view's own id as the item to select, so several items can share
                // this code.
                mainActivity.selectNavItem(view.getId());
                return;
            }
            case 14: {
                int[] ids = MainActivity.NAV_ITEM_IDS;
                mainActivity.openActivity(SearchHistoryActivity.class);
                return;
            }
            case 15: {
                int[] ids = MainActivity.NAV_ITEM_IDS;
                mainActivity.openActivity(FeedbackActivity.class);
                return;
            }
            case 16: {
                int[] ids = MainActivity.NAV_ITEM_IDS;
                mainActivity.openActivity(SettingsActivity.class);
                return;
            }
            case 17: {
                int[] ids = MainActivity.NAV_ITEM_IDS;
                mainActivity.binding.drawerLayout.closeDrawers();
                // Unlike the codes that use openActivity, code 17 closes the drawer and starts
                // SupportActivity with a plain Intent.
                mainActivity.startActivity(new Intent(mainActivity, SupportActivity.class));
                return;
            }
            case 18: {
                int[] ids = MainActivity.NAV_ITEM_IDS;
                mainActivity.binding.drawerLayout.closeDrawers();
                // Codes 18 and 19 close the drawer before handing the activity to the static
                // shareApp and rateApp helpers.
                MainActivity.shareApp(mainActivity);
                return;
            }
            case 19: {
                int[] ids = MainActivity.NAV_ITEM_IDS;
                mainActivity.binding.drawerLayout.closeDrawers();
                MainActivity.rateApp(mainActivity);
                return;
            }
            case 20:
                // Code 20 returns to the home item.
                mainActivity.selectNavItem(R.id.nav_home);
                return;
            default:
                // Any code without its own case starts the activity's photo search.
                mainActivity.photoSearch.start();
                return;
        }
    }
}
