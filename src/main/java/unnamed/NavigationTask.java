/*
 * A Runnable bound to a HomeFragment whose action byte picks one of many home-screen actions. Most
 * actions launch an activity or open maps. Actions 0 and 2 and the default branch form a chain: 0
 * flips the date row away, its end action runs 2, and 2 advances hijriOffset, redraws the header
 * and flips the row back. The end action of 2 passes byte 16, which the default branch handles by
 * scheduling refreshTask after 4 s. Steps that touch the binding first check that it is non-null.
 */
package unnamed;

import android.content.Intent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallatec.smarthealthcare.ui.ai.AiChatActivity;
import com.jallatec.smarthealthcare.ui.ai.InteractionCheckerActivity;
import com.jallatec.smarthealthcare.ui.disease.DiseasesActivity;
import com.jallatec.smarthealthcare.ui.health.DietPlannerActivity;
import com.jallatec.smarthealthcare.ui.health.DirectoryActivity;
import com.jallatec.smarthealthcare.ui.health.HealthHubActivity;
import com.jallatec.smarthealthcare.ui.health.MetricActivity;
import com.jallatec.smarthealthcare.ui.health.RecordsActivity;

public final class NavigationTask implements Runnable {
    public final byte action;
    public final HomeFragment host;

    public NavigationTask(HomeFragment homeFragment, byte b) {
        this.action = b;
        this.host = homeFragment;
    }

    @Override
    public final void run() {
        byte b = this.action;
        HomeFragment homeFragment = this.host;
        switch (b) {
            case 0:
                // Skips silently when the binding is null or the fragment is no longer added,
                // since this can run as a posted animation callback.
                if (homeFragment.binding != null && homeFragment.isAdded()) {
                    // Rotates fifthRow to 90° and fades it to 0.3 over 190 ms; only once that
                    // animation ends does action 2 change the content.
                    homeFragment.binding.fifthRow.animate().rotationX(90.0f).alpha(0.3f).setDuration(190L).setInterpolator(new AccelerateInterpolator()).withEndAction(new NavigationTask(homeFragment, (byte) 2)).start();
                    return;
                }
                return;
            case 1:
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) AiChatActivity.class));
                return;
            case 2:
                if (homeFragment.binding != null && homeFragment.isAdded()) {
                    // hijriOffset cycles through 0, 1 and 2; for example, 2 becomes (2 + 1) % 3 =
                    // 0.
                    homeFragment.hijriOffset = (homeFragment.hijriOffset + 1) % 3;
                    homeFragment.updateDateHeader();
                    // The row starts at -90° so it seems to continue the turn from the other side,
                    // then settles at 0 with an overshoot over 320 ms.
                    homeFragment.binding.fifthRow.setRotationX(-90.0f);
                    homeFragment.binding.fifthRow.animate().rotationX(0.0f).alpha(1.0f).setDuration(320L).setInterpolator(new OvershootInterpolator(1.4f)).withEndAction(new NavigationTask(homeFragment, (byte) 16)).start();
                    return;
                }
                return;
            case 3:
                // Opens the directory with the argument "doctor".
                homeFragment.startActivity(DirectoryActivity.createIntent(homeFragment.requireContext(), "doctor"));
                return;
            case 4:
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) DiseasesActivity.class));
                return;
            case 5:
                // Actions 5 and 11 both open HealthHubActivity.
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) HealthHubActivity.class));
                return;
            case 6:
                homeFragment.startActivity(DirectoryActivity.createIntent(homeFragment.requireContext(), ""));
                return;
            case 7:
                homeFragment.openMaps("hospital");
                return;
            case 8:
                homeFragment.openMaps("pharmacy");
                return;
            case 9:
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) InteractionCheckerActivity.class));
                return;
            case 10:
                // RecordsActivity is opened through MemberActivity.createIntent, with both extra
                // arguments null.
                homeFragment.startActivity(MemberActivity.createIntent(homeFragment.requireContext(), RecordsActivity.class, null, null));
                return;
            case 11:
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) HealthHubActivity.class));
                return;
            case 12:
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) DietPlannerActivity.class));
                return;
            case 13:
                homeFragment.startActivity(MetricActivity.createIntent(homeFragment.requireContext(), "steps", null, null));
                return;
            case 14:
                // Opens the same activity as action 4, with the food_guide extra set to true.
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) DiseasesActivity.class).putExtra("food_guide", true));
                return;
            case 15:
                HomeLayoutViews homeLayoutViews = homeFragment.binding;
                // Refreshing stops only when pendingLoads is 0, so the spinner stays visible while
                // any load is still counted.
                if (homeLayoutViews != null && homeFragment.pendingLoads == 0) {
                    ((SwipeRefreshLayout) homeLayoutViews.container).setRefreshing(false);
                    return;
                }
                return;
            // Handles every unlisted byte, including the 16 passed by action 2, by reposting
            // refreshTask on fifthRow after 4000 ms.
            default:
                HomeLayoutViews homeLayoutViews2 = homeFragment.binding;
                if (homeLayoutViews2 != null) {
                    homeLayoutViews2.fifthRow.postDelayed(homeFragment.refreshTask, 4000L);
                    return;
                }
                return;
        }
    }
}
