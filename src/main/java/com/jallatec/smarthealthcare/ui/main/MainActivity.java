package com.jallatec.smarthealthcare.ui.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.AppConfig;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.ui.home.CalendarActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.ApiCall;
import unnamed.BaseActivity;
import unnamed.HistoryFragment;
import unnamed.HomeFragment;
import unnamed.HomeLoadCallback;
import unnamed.MainActions;
import unnamed.NavigationClickListener;
import unnamed.NetworkConfig;
import unnamed.ProfileFragment;
import unnamed.RecognizerClient;
import unnamed.ReminderFragment;
import unnamed.SearchFragment;
import unnamed.SwitchClickListener;
import unnamed.UpdateUtils;

/** The main screen: the start drawer, the bottom navigation and the tabs, kept alive and shown by tag. */
public class MainActivity extends BaseActivity {
    public static final int[] NAV_ITEM_IDS = {R.id.nav_home, R.id.nav_search, R.id.nav_reminder,
            R.id.nav_history, R.id.nav_profile};
    /** Drawer rows: NavigationClickListener code (-1 = logout, -2 = the dose calendar), icon, label. */
    private static final int[][] DRAWER_ROWS = {
            {6, R.drawable.ic_bell, R.string.notifications_title},
            {-2, R.drawable.ic_calendar, R.string.calendar_title},
            {7, R.drawable.ic_heart, R.string.home_grid_tracker},
            {8, R.drawable.ic_medical, R.string.home_grid_disease},
            {9, R.drawable.ic_ai, R.string.home_tile_ai},
            {10, R.drawable.ic_warning, R.string.home_grid_interaction},
            {11, R.drawable.ic_weather, R.string.drawer_weather},
            {12, R.drawable.ic_info, R.string.health_tips},
            {14, R.drawable.ic_history, R.string.drawer_search_history},
            {15, R.drawable.ic_chat, R.string.feedback_title},
            {16, R.drawable.ic_settings, R.string.settings_title},
            {17, R.drawable.ic_phone, R.string.drawer_support},
            {18, R.drawable.ic_share, R.string.drawer_share},
            {19, R.drawable.ic_star, R.string.drawer_rate},
            {-1, R.drawable.ic_logout, R.string.drawer_logout}};

    public Binding binding;
    public int selectedNavId;
    public final PhotoSearch photoSearch = new PhotoSearch(this);

    /** The views of activity_main that the drawer code reads. */
    public static final class Binding {
        public final DrawerLayout drawerLayout;
        public final TextView drawerName, drawerEmail, drawerInitials, drawerReminders, drawerVersion;
        public final ImageView drawerAvatar;

        Binding(MainActivity a) {
            drawerLayout = a.findViewById(R.id.drawerLayout);
            drawerName = a.findViewById(R.id.drawerName);
            drawerEmail = a.findViewById(R.id.drawerEmail);
            drawerInitials = a.findViewById(R.id.drawerInitials);
            drawerReminders = a.findViewById(R.id.drawerReminders);
            drawerVersion = a.findViewById(R.id.drawerVersion);
            drawerAvatar = a.findViewById(R.id.drawerAvatar);
        }
    }

    /** Voice search (start) and photo search (launcher with the photo's uri in extra). */
    public static final class PhotoSearch {
        public final MainActivity host;
        public Uri extra;
        public final ActivityResultLauncher<Uri> launcher;
        private final ActivityResultLauncher<Intent> voice;

        PhotoSearch(MainActivity host) {
            this.host = host;
            // The photo's text (read by the text recogniser) fills the search.
            launcher = host.registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
                if (!Boolean.TRUE.equals(taken)) return;
                String text = "";
                try (InputStream in = host.getContentResolver().openInputStream(extra)) {
                    text = new RecognizerClient(null).recognize(in);
                } catch (IOException e) {
                    // Unreadable photo: the search opens empty.
                }
                host.searchFor(text);
            });
            voice = host.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                ArrayList<String> words = result.getData() == null ? null
                        : result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (words != null && !words.isEmpty()) host.searchFor(words.get(0));
            });
        }

        public void start() {
            try {
                voice.launch(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM));
            } catch (ActivityNotFoundException e) {
                showMessage(host.getString(R.string.voice_not_found));
            }
        }

        public void showMessage(String text) {
            host.showToast(text);
        }
    }

    public static String fragmentTag(int navId) {
        return "tab" + navId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        binding = new Binding(this);
        LinearLayout menu = findViewById(R.id.drawerMenu);
        for (int[] row : DRAWER_ROWS) {
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_drawer_row, menu, false);
            item.setText(row[2]);
            item.setCompoundDrawablesRelativeWithIntrinsicBounds(row[1], 0, 0, 0);
            item.setOnClickListener(row[0] == -2 ? v -> openActivity(CalendarActivity.class)
                    : row[0] < 0 ? v -> confirmLogout() : new NavigationClickListener(this, (byte) row[0]));
            menu.addView(item);
        }
        findViewById(R.id.drawerHeader).setOnClickListener(new NavigationClickListener(this, (byte) 5));
        findViewById(R.id.btnCloseDrawer).setOnClickListener(new NavigationClickListener(this, (byte) 4));
        for (int id : NAV_ITEM_IDS) findViewById(id).setOnClickListener(new NavigationClickListener(this, (byte) 13));
        selectNavItem(savedInstanceState == null ? R.id.nav_home : savedInstanceState.getInt("tab", R.id.nav_home));
        ApiCall<ApiResponse<ListResult<Reminder>>> reminders = NetworkConfig.clientA.getReminders();
        activeRequests.add(reminders);
        reminders.enqueue(new HomeLoadCallback(this, (byte) 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        new MainActions(this, (byte) 3).run();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tab", selectedNavId);
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) binding.drawerLayout.closeDrawers();
        else if (selectedNavId != R.id.nav_home) selectNavItem(R.id.nav_home);
        else super.onBackPressed();
    }

    /** Shows the tab of navId (creating its fragment once) and hides the others. */
    public void selectNavItem(int navId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        for (int id : NAV_ITEM_IDS) {
            Fragment tab = fm.findFragmentByTag(fragmentTag(id));
            findViewById(id).setSelected(id == navId);
            if (id != navId) {
                if (tab != null) tx.hide(tab);
            } else if (tab != null) {
                tx.show(tab);
            } else {
                tx.add(R.id.fragmentContainer, id == R.id.nav_search ? new SearchFragment()
                        : id == R.id.nav_reminder ? new ReminderFragment()
                        : id == R.id.nav_history ? new HistoryFragment()
                        : id == R.id.nav_profile ? new ProfileFragment() : new HomeFragment(), fragmentTag(id));
            }
        }
        tx.commitNow();
        selectedNavId = navId;
    }

    /** Opens the search tab with a recognised query. */
    public void searchFor(String query) {
        selectNavItem(R.id.nav_search);
        ((SearchFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag(R.id.nav_search))).applyQuery(query);
    }

    public void openActivity(Class<?> screen) {
        binding.drawerLayout.closeDrawers();
        startActivity(new Intent(this, screen));
    }

    /** Asks before logging out (drawer and profile tab). */
    public void confirmLogout() {
        binding.drawerLayout.closeDrawers();
        new MaterialAlertDialogBuilder(this).setMessage(R.string.logout_confirm)
                .setPositiveButton(R.string.drawer_logout, new SwitchClickListener(this, (byte) 7))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public static void shareApp(MainActivity activity) {
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_app_text,
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName())), null));
    }

    public static void rateApp(MainActivity activity) {
        UpdateUtils.openStorePage(activity, new AppConfig());
    }
}
