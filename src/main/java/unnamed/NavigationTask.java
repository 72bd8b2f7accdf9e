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
                if (homeFragment.binding != null && homeFragment.w()) {
                    homeFragment.binding.rowThree.animate().rotationX(90.0f).alpha(0.3f).setDuration(190L).setInterpolator(new AccelerateInterpolator()).withEndAction(new NavigationTask(homeFragment, (byte) 2)).start();
                    return;
                }
                return;
            case 1:
                homeFragment.Y(new Intent(homeFragment.T(), (Class<?>) AiChatActivity.class));
                return;
            case 2:
                if (homeFragment.binding != null && homeFragment.w()) {
                    homeFragment.hijriOffset = (homeFragment.hijriOffset + 1) % 3;
                    homeFragment.updateDateHeader();
                    homeFragment.binding.rowThree.setRotationX(-90.0f);
                    homeFragment.binding.rowThree.animate().rotationX(0.0f).alpha(1.0f).setDuration(320L).setInterpolator(new OvershootInterpolator(1.4f)).withEndAction(new NavigationTask(homeFragment, (byte) 16)).start();
                    return;
                }
                return;
            case 3:
                homeFragment.Y(DirectoryActivity.createIntent(homeFragment.T(), "doctor"));
                return;
            case 4:
                homeFragment.Y(new Intent(homeFragment.T(), (Class<?>) DiseasesActivity.class));
                return;
            case 5:
                homeFragment.Y(new Intent(homeFragment.T(), (Class<?>) HealthHubActivity.class));
                return;
            case 6:
                homeFragment.Y(DirectoryActivity.createIntent(homeFragment.T(), ""));
                return;
            case 7:
                homeFragment.openMaps("hospital");
                return;
            case 8:
                homeFragment.openMaps("pharmacy");
                return;
            case 9:
                homeFragment.Y(new Intent(homeFragment.T(), (Class<?>) InteractionCheckerActivity.class));
                return;
            case 10:
                homeFragment.Y(MemberActivity.createIntent(homeFragment.T(), RecordsActivity.class, null, null));
                return;
            case 11:
                homeFragment.Y(new Intent(homeFragment.T(), (Class<?>) HealthHubActivity.class));
                return;
            case 12:
                homeFragment.Y(new Intent(homeFragment.T(), (Class<?>) DietPlannerActivity.class));
                return;
            case 13:
                homeFragment.Y(MetricActivity.createIntent(homeFragment.T(), "steps", null, null));
                return;
            case 14:
                homeFragment.Y(new Intent(homeFragment.T(), (Class<?>) DiseasesActivity.class).putExtra("food_guide", true));
                return;
            case 15:
                HomeLayoutViews homeLayoutViews = homeFragment.binding;
                if (homeLayoutViews != null && homeFragment.pendingLoads == 0) {
                    ((SwipeRefreshLayout) homeLayoutViews.refreshLayout).setRefreshing(false);
                    return;
                }
                return;
            default:
                HomeLayoutViews homeLayoutViews2 = homeFragment.binding;
                if (homeLayoutViews2 != null) {
                    homeLayoutViews2.rowThree.postDelayed(homeFragment.refreshTask, 4000L);
                    return;
                }
                return;
        }
    }
}
