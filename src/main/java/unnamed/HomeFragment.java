/*
 * Builds and drives the home screen. onCreateView looks up every required view and packs them into
 * a HomeLayoutViews binding. onViewCreated wires the click listeners, builds the quick-tile and
 * service-grid rows, then calls bindUserData. bindUserData fills in the user header and the dose
 * list, and enqueues summary, weather and notification calls, counting them in pendingLoads;
 * hideLoaderIfIdle counts them back down. refreshTask is posted on binding.fifthRow by
 * startHeartbeatRotation and removed in onPause and onDestroyView. binding is null outside the
 * view lifecycle, so the public entry points check it before touching views.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.ListResult;
import com.jallatec.smarthealthcare.data.model.NotificationResult;
import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.data.model.ReminderTime;
import com.jallatec.smarthealthcare.data.model.User;
import com.jallatec.smarthealthcare.data.model.Weather;
import com.jallatec.smarthealthcare.ui.main.MainActivity;
import com.jallatec.smarthealthcare.util.HeartbeatView;
import com.jallatec.smarthealthcare.util.Icon3dView;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/** Home screen: greeting, date chip, upcoming doses, health stats and service tiles. */
public class HomeFragment extends BaseFragment implements Refreshable {
    /**
     * Delay in milliseconds between startHeartbeatRotation and the run of refreshTask on
     * binding.fifthRow.
     */
    private static final long HEARTBEAT_INTERVAL_MILLIS = 4_000L;

    /**
     * Number of enqueued home loads not yet counted back by hideLoaderIfIdle. bindUserData raises
     * it once per call it enqueues, before the enqueue.
     */
    public int pendingLoads;
    /**
     * Offset passed with the stored "hijri_adjust" preference to every TimeFormatter call in
     * updateDateHeader.
     */
    public int hijriOffset = 0;
    /**
     * Stays true until the first onResume. That call only clears it, because onViewCreated has
     * just run bindUserData and a second load would duplicate it.
     */
    public boolean firstResume = true;
    /**
     * Set in onCreateView and cleared in onDestroyView. refresh, onHiddenChanged, bindUserData,
     * hideLoaderIfIdle and the lifecycle callbacks test it before using any view.
     */
    public HomeLayoutViews binding;
    /**
     * First configured locale, read in onViewCreated; formatNumber formats digits and decimal
     * separators with it.
     */
    public java.util.Locale locale;
    /**
     * One shared instance, so that removeCallbacks in startHeartbeatRotation, onPause and
     * onDestroyView matches the runnable that postDelayed queued.
     */
    public final NavigationTask refreshTask = new NavigationTask(this, (byte) 0);

    /**
     * Inflates the layout and checks that each required view exists. The result is the
     * SwipeRefreshLayout root, or the missing-view report when a lookup fails.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // Each required view is looked up in turn; the first missing one is reported below.
        int missingId;
        // missingId is set before each lookup, so a break out of this block leaves it naming the
        // view that was not found. For example, if avatar exists but bannerAi does not, the report
        // names bannerAi.
        lookup:
        {
            missingId = R.id.avatar;
            FrameLayout avatar = (FrameLayout) ViewFinder.findChildViewById(root, R.id.avatar);
            if (avatar == null) {
                break lookup;
            }
            missingId = R.id.bannerAi;
            LinearLayout aiBanner = (LinearLayout) ViewFinder.findChildViewById(root, R.id.bannerAi);
            if (aiBanner == null) {
                break lookup;
            }
            missingId = R.id.bannerPrivacy;
            LinearLayout privacyBanner = (LinearLayout) ViewFinder.findChildViewById(root, R.id.bannerPrivacy);
            if (privacyBanner == null) {
                break lookup;
            }
            missingId = R.id.btnAddReminder;
            MaterialButton addReminderButton = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btnAddReminder);
            if (addReminderButton == null) {
                break lookup;
            }
            missingId = R.id.btnMenu;
            ImageButton menuButtonView = (ImageButton) ViewFinder.findChildViewById(root, R.id.btnMenu);
            if (menuButtonView == null) {
                break lookup;
            }
            missingId = R.id.btnNotifications;
            ImageButton notificationsButton = (ImageButton) ViewFinder.findChildViewById(root, R.id.btnNotifications);
            if (notificationsButton == null) {
                break lookup;
            }
            missingId = R.id.cardSummary;
            LinearLayout summaryCard = (LinearLayout) ViewFinder.findChildViewById(root, R.id.cardSummary);
            if (summaryCard == null) {
                break lookup;
            }
            missingId = R.id.content;
            LinearLayout content = (LinearLayout) ViewFinder.findChildViewById(root, R.id.content);
            if (content == null) {
                break lookup;
            }
            missingId = R.id.dateChip;
            LinearLayout dateChip = (LinearLayout) ViewFinder.findChildViewById(root, R.id.dateChip);
            if (dateChip == null) {
                break lookup;
            }
            missingId = R.id.dosesContainer;
            LinearLayout dosesContainer = (LinearLayout) ViewFinder.findChildViewById(root, R.id.dosesContainer);
            if (dosesContainer == null) {
                break lookup;
            }
            missingId = R.id.gridServices;
            LinearLayout servicesGrid = (LinearLayout) ViewFinder.findChildViewById(root, R.id.gridServices);
            if (servicesGrid == null) {
                break lookup;
            }
            missingId = R.id.identity;
            LinearLayout identity = (LinearLayout) ViewFinder.findChildViewById(root, R.id.identity);
            if (identity == null) {
                break lookup;
            }
            missingId = R.id.ivPhoto;
            ImageView photo = (ImageView) ViewFinder.findChildViewById(root, R.id.ivPhoto);
            if (photo == null) {
                break lookup;
            }
            missingId = R.id.loader;
            HeartbeatView loader = (HeartbeatView) ViewFinder.findChildViewById(root, R.id.loader);
            if (loader == null) {
                break lookup;
            }
            missingId = R.id.reminderHeader;
            LinearLayout reminderHeader = (LinearLayout) ViewFinder.findChildViewById(root, R.id.reminderHeader);
            if (reminderHeader == null) {
                break lookup;
            }
            missingId = R.id.rowTop;
            LinearLayout topRow = (LinearLayout) ViewFinder.findChildViewById(root, R.id.rowTop);
            if (topRow == null) {
                break lookup;
            }
            missingId = R.id.stats;
            LinearLayout stats = (LinearLayout) ViewFinder.findChildViewById(root, R.id.stats);
            if (stats == null) {
                break lookup;
            }
            // The inflated root is itself the swipe-refresh container. It is passed twice to
            // HomeLayoutViews, as the root and as the container that onViewCreated configures.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) root;
            missingId = R.id.tvDate;
            TextView dateText = (TextView) ViewFinder.findChildViewById(root, R.id.tvDate);
            if (dateText == null) {
                break lookup;
            }
            missingId = R.id.tvDay;
            TextView dayText = (TextView) ViewFinder.findChildViewById(root, R.id.tvDay);
            if (dayText == null) {
                break lookup;
            }
            missingId = R.id.tvGreeting;
            TextView greetingText = (TextView) ViewFinder.findChildViewById(root, R.id.tvGreeting);
            if (greetingText == null) {
                break lookup;
            }
            missingId = R.id.tvInitials;
            TextView initialsText = (TextView) ViewFinder.findChildViewById(root, R.id.tvInitials);
            if (initialsText == null) {
                break lookup;
            }
            missingId = R.id.tvName;
            TextView nameText = (TextView) ViewFinder.findChildViewById(root, R.id.tvName);
            if (nameText == null) {
                break lookup;
            }
            missingId = R.id.tvNoDoses;
            TextView noDosesText = (TextView) ViewFinder.findChildViewById(root, R.id.tvNoDoses);
            if (noDosesText == null) {
                break lookup;
            }
            missingId = R.id.tvPlan;
            TextView planText = (TextView) ViewFinder.findChildViewById(root, R.id.tvPlan);
            if (planText == null) {
                break lookup;
            }
            missingId = R.id.tvUnread;
            TextView unreadText = (TextView) ViewFinder.findChildViewById(root, R.id.tvUnread);
            if (unreadText == null) {
                break lookup;
            }
            missingId = R.id.tvWeather;
            TextView weatherText = (TextView) ViewFinder.findChildViewById(root, R.id.tvWeather);
            if (weatherText == null) {
                break lookup;
            }
            missingId = R.id.tvWeatherIcon;
            TextView weatherIconText = (TextView) ViewFinder.findChildViewById(root, R.id.tvWeatherIcon);
            if (weatherIconText == null) {
                break lookup;
            }
            missingId = R.id.tvWeatherTemp;
            TextView weatherTempText = (TextView) ViewFinder.findChildViewById(root, R.id.tvWeatherTemp);
            if (weatherTempText == null) {
                break lookup;
            }
            missingId = R.id.weather;
            LinearLayout weather = (LinearLayout) ViewFinder.findChildViewById(root, R.id.weather);
            if (weather == null) {
                break lookup;
            }
            // The constructor arguments are positional; reordering them would put views into the
            // wrong binding fields.
            binding = new HomeLayoutViews(refreshLayout, avatar, aiBanner, privacyBanner,
                    addReminderButton, menuButtonView, notificationsButton, summaryCard,
                    content, dateChip, dosesContainer, servicesGrid,
                    identity, photo, loader, reminderHeader,
                    topRow, stats, refreshLayout, dateText,
                    dayText, greetingText, initialsText, nameText, noDosesText,
                    planText, unreadText, weatherText, weatherIconText, weatherTempText,
                    weather);
            return refreshLayout;
        }
        // Reached only through a break from the lookup block. The message carries the resource
        // name of the id held in missingId.
        ErrorLogger.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Configures the views that onCreateView bound, adds the tiles, then does the first data load.
     * It requires the hosting activity to be a MainActivity, since the cast below fails otherwise.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        MainActivity host = (MainActivity) requireActivity();
        // The locale is captured here, so formatNumber must not run before this point.
        locale = getResources().getConfiguration().getLocales().get(0);
        ((HeartbeatView) binding.accentView).setBeatMillis(2_000L);
        ((HeartbeatView) binding.accentView).setRunning(true);
        ((SwipeRefreshLayout) binding.container).setColorSchemeResources(R.color.neon_blue);
        ((SwipeRefreshLayout) binding.container).setProgressBackgroundColorSchemeResource(R.color.bg_mid);
        ((SwipeRefreshLayout) binding.container).setOnRefreshListener(new CallbackDispatcher(this, (byte) 15));
        // Navigation listeners receive the host activity; the HomeClickListener instances receive
        // this fragment and are told apart by their byte code.
        binding.menuButton.setOnClickListener(new NavigationClickListener(host, (byte) 0));
        ((ImageButton) binding.secondView).setOnClickListener(new HomeClickListener(this, (byte) 0));
        binding.contentFrame.setOnClickListener(new NavigationClickListener(host, (byte) 1));
        binding.eighthRow.setOnClickListener(new NavigationClickListener(host, (byte) 2));
        binding.firstRow.setOnClickListener(new HomeClickListener(this, (byte) 1));
        binding.ninthRow.setOnClickListener(new NavigationClickListener(host, (byte) 3));
        ((MaterialButton) binding.leadView).setOnClickListener(new HomeClickListener(this, (byte) 2));
        binding.secondRow.setOnClickListener(new HomeClickListener(this, (byte) 3));
        binding.thirdRow.setOnClickListener(new HomeClickListener(this, (byte) 4));
        binding.twelfthRow.setOnClickListener(new HomeClickListener(this, (byte) 7));

        // Four quick tiles go into tenthRow. Each is inflated with its hint and then compacted by
        // addTile, which hides that hint.
        ItemHomeTileBinding tile = inflateTile(binding.tenthRow, R.drawable.ic_search,
                R.color.neon_blue, R.string.home_tile_search, R.string.home_tile_search_hint,
                new MainActions(host, (byte) 0));
        addTile(tile);
        tile = inflateTile(binding.tenthRow, R.drawable.ic_mic, R.color.neon_blue_deep,
                R.string.action_voice, R.string.home_tile_voice_hint, new MainActions(host, (byte) 1));
        addTile(tile);
        tile = inflateTile(binding.tenthRow, R.drawable.ic_camera, R.color.neon_light,
                R.string.home_tile_ocr, R.string.home_tile_ocr_hint, new MainActions(host, (byte) 2));
        addTile(tile);
        tile = inflateTile(binding.tenthRow, R.drawable.ic_ai, R.color.violet,
                R.string.home_tile_ai, R.string.home_tile_ai_hint, new NavigationTask(this, (byte) 1));
        addTile(tile);

        // Each row holds drawable, tint colour, label string, hint string and click action, in
        // that order. The casts in the loop below depend on that order.
        Object[][] categories = {
                {R.drawable.ic_stethoscope, R.color.neon_blue, R.string.home_grid_doctor, R.string.home_grid_doctor_hint, new NavigationTask(this, (byte) 3)},
                {R.drawable.ic_science, R.color.neon_blue_deep, R.string.home_grid_lab, R.string.home_grid_lab_hint, new NavigationTask(this, (byte) 6)},
                {R.drawable.ic_business, R.color.neon_light, R.string.home_grid_hospital, R.string.home_grid_nearby_hint, new NavigationTask(this, (byte) 7)},
                {R.drawable.ic_medicine_box, R.color.success_deep, R.string.home_grid_pharmacy, R.string.home_grid_nearby_hint, new NavigationTask(this, (byte) 8)},
                {R.drawable.ic_warning, R.color.danger, R.string.home_grid_interaction, R.string.home_grid_interaction_hint, new NavigationTask(this, (byte) 9)},
                {R.drawable.ic_document, R.color.warning, R.string.home_grid_records, R.string.home_grid_records_hint, new NavigationTask(this, (byte) 10)},
                {R.drawable.ic_chart, R.color.neon_blue, R.string.home_grid_tracker, R.string.home_grid_tracker_hint, new NavigationTask(this, (byte) 11)},
                {R.drawable.ic_restaurant, R.color.success_deep, R.string.home_grid_diet, R.string.home_grid_diet_hint, new NavigationTask(this, (byte) 12)},
                {R.drawable.ic_run, R.color.neon_blue_deep, R.string.home_grid_fitness, R.string.home_grid_fitness_hint, new NavigationTask(this, (byte) 13)},
                {R.drawable.ic_restaurant, R.color.warning, R.string.home_grid_food, R.string.home_grid_food_hint, new NavigationTask(this, (byte) 14)},
                {R.drawable.ic_medical, R.color.danger, R.string.home_grid_disease, R.string.home_grid_disease_hint, new NavigationTask(this, (byte) 4)},
                {R.drawable.ic_grid, R.color.violet, R.string.home_grid_more, R.string.home_grid_more_hint, new NavigationTask(this, (byte) 5)},
        };
        // Screens narrower than 380 dp get smaller labels and no hints in the grid.
        boolean compact = getResources().getConfiguration().screenWidthDp < 380;
        LinearLayout row = null;
        for (int i = 0; i < categories.length; i++) {
            // A new horizontal row starts at every fourth item. The twelve entries therefore make
            // three rows, started at i = 0, 4 and 8.
            if (i % 4 == 0) {
                row = new LinearLayout(requireContext());
                row.setBaselineAligned(false);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                binding.seventhRow.addView(row, new LinearLayout.LayoutParams(-1, -2));
            }
            ItemHomeTileBinding item = inflateTile(row, (Integer) categories[i][0],
                    (Integer) categories[i][1], (Integer) categories[i][2],
                    (Integer) categories[i][3], (Runnable) categories[i][4]);
            View icon = item.icon;
            TextView hint = item.hint;
            TextView label = item.label;
            item.root.setBackgroundResource(R.drawable.bg_row);
            label.setTextSize(compact ? 10.5f : 11.5f);
            label.setMaxLines(3);
            label.setLetterSpacing(-0.03f);
            hint.setTextSize(9.5f);
            hint.setVisibility(compact ? View.GONE : View.VISIBLE);
            // Grid icons are fixed at 40 dp. This changes the params object in place, before the
            // first layout pass of the tile.
            int iconPx = DimensUtils.dpToPx(requireContext(), 40);
            icon.getLayoutParams().width = iconPx;
            icon.getLayoutParams().height = iconPx;
        }
        DimensUtils.applyInsets(binding.fourthRow);
        // First load of user data. The firstResume flag keeps onResume from repeating it straight
        // away.
        bindUserData();
    }


    /**
     * Rebinds the header and stats, then reloads reminders through the host. The call is added to
     * host.activeRequests before it is enqueued. It does nothing once the view is gone.
     */
    @Override
    public final void refresh() {
        if (binding == null) {
            return;
        }
        bindUserData();
        MainActivity host = (MainActivity) requireActivity();
        ApiCall<ApiResponse<ListResult<Reminder>>> reminders = NetworkConfig.clientA.getReminders();
        host.activeRequests.add(reminders);
        reminders.enqueue(new HomeLoadCallback(host, (byte) 1));
    }

    /**
     * Redraws the dose list whenever the fragment is hidden or shown, so that status changes made
     * on other screens appear.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        if (binding != null) {
            renderDoses();
        }
    }

    /**
     * Rebuilds the dose list from the locally stored reminders rather than from the network. It
     * shows at most three upcoming times, skipping earlier ones that already have a recorded
     * status.
     */
    public final void renderDoses() {
        binding.sixthRow.removeAllViews();
        ReminderStore cache = ReminderStore.get(requireContext());
        ArrayList<DoseEntry> times = ReminderScheduler.collectUpcomingTimes(cache.getReminders());
        long now = System.currentTimeMillis();
        // The list is sorted before the window is chosen, so firstVisible indexes the sorted
        // order.
        times.sort(new DiseaseSorter((byte) 5));
        boolean empty = times.isEmpty();
        // The empty-state text and the add-reminder button appear only when no dose times exist.
        binding.sixthText.setVisibility(empty ? View.VISIBLE : View.GONE);
        ((MaterialButton) binding.leadView).setVisibility(empty ? View.VISIBLE : View.GONE);
        int firstVisible = 0;
        // Leading entries with any recorded status are skipped, but never so far that fewer than
        // three remain. With seven times and the first five marked, the loop stops at index 4 and
        // shows entries 4 to 6.
        if (times.size() > 3) {
            while (firstVisible < times.size() - 3
                    && cache.statusOf(times.get(firstVisible).reminder.id, times.get(firstVisible).fireMillis) != null) {
                firstVisible++;
            }
        }
        // The upper bound also covers lists shorter than three; with two times, only indices 0 and
        // 1 are drawn.
        for (int i = firstVisible; i < Math.min(firstVisible + 3, times.size()); i++) {
            DoseEntry slot = times.get(i);
            View viewItem = getLayoutInflater().inflate(R.layout.item_dose_compact, binding.sixthRow, false);
            int missingId = R.id.tvMedicine;
            TextView medicine = (TextView) ViewFinder.findChildViewById(viewItem, R.id.tvMedicine);
            TextView meta = null;
            TextView status = null;
            if (medicine != null) {
                missingId = R.id.tvMeta;
                meta = (TextView) ViewFinder.findChildViewById(viewItem, R.id.tvMeta);
                if (meta != null) {
                    missingId = R.id.tvStatus;
                    status = (TextView) ViewFinder.findChildViewById(viewItem, R.id.tvStatus);
                }
            }
            // status stays null if any of the three views is missing. missingId then names the
            // first one that was not found, and the loop stops drawing further rows.
            if (status == null) {
                ErrorLogger.throwNullPointer("Missing required view with ID: "
                        .concat(viewItem.getResources().getResourceName(missingId)));
                break;
            }
            View row = (LinearLayout) viewItem;
            Reminder r = slot.reminder; long fire = slot.fireMillis; ReminderTime t = slot.reminderTime;
            // The dosage is appended after a middle dot only when it is non-empty; otherwise only
            // the medicine name shows.
            medicine.setText(TextUtils.isEmpty(r.dosage) ? r.medicineName
                    : StringUtils.startBuilder(r.medicineName, " \u00b7 ").append(r.dosage).toString());
            // The meta line combines the slot label and the formatted time, separated by a space.
            meta.setText(DateFormatter.labelFor(requireContext(), t.slot) + " "
                    + DateFormatter.timeLabel(requireContext(), t.time));
            // Status is looked up by reminder id and fire time, so each occurrence of a reminder
            // has its own state.
            String state = cache.statusOf(r.id, fire);
            if ("taken".equals(state)) {
                DimensUtils.setBadgeStyle(status, "taken", "\u2713 " + getString(R.string.home_dose_done));
            } else if (state == null || "snoozed".equals(state)) {
                DimensUtils.setBadgeStyle(status, "", getString(R.string.home_dose_pending));
                if (now >= fire - 1_800_000L) {
                    status.setOnClickListener(new RoutedClickListener(this, slot, (byte) 9));
                }
            } else {
                // Any other state uses its own badge style. Unknown strings fall through to the
                // snoozed label.
                DimensUtils.setBadgeStyle(status, state, requireContext().getString(
                        "missed".equals(state) ? R.string.status_missed
                                : "skipped".equals(state) ? R.string.status_skipped
                                : "taken".equals(state) ? R.string.status_taken
                                : R.string.status_snoozed));
            }
            row.setOnClickListener(new HomeClickListener(this, (byte) 5));
            binding.sixthRow.addView(row);
        }
    }

    /**
     * Fills the header from the session user and redraws the doses. It then enqueues the health
     * summary, the weather (only when a location is saved) and the notifications, so pendingLoads
     * rises by two or three per call.
     */
    public final void bindUserData() {
        if (binding == null) {
            return;
        }
        User user = AppSession.instance.getUser();
        // With no user or an empty full name, the app name is shown and used for the initials.
        String name = user != null && !TextUtils.isEmpty(user.fullName)
                ? user.fullName : getString(R.string.app_name);
        binding.fifthText.setText(name);
        StringBuilder initials = new StringBuilder();
        // Takes the first code point of at most two whitespace-separated words; "ab cd ef" gives
        // "AC". Using code points keeps characters outside the basic plane whole.
        for (String part : name.trim().split("\\s+")) {
            if (!part.isEmpty() && initials.length() < 2) {
                initials.appendCodePoint(part.codePointAt(0));
            }
        }
        // Locale.ROOT keeps upper-casing independent of the device language, which avoids
        // locale-specific mappings such as the Turkish dotted i.
        binding.fourthText.setText(initials.toString().toUpperCase(java.util.Locale.ROOT));
        DimensUtils.loadAvatar(binding.image, user == null ? null : user.avatarUrl);

        // Greeting bands by hour: 0–4 night, 5–11 morning, 12–15 noon, 16–17 afternoon, 18–19
        // evening, and 20–23 night again. For example, 17 gives afternoon.
        int hour = LocalTime.now().getHour();
        binding.thirdText.setText(hour < 5 ? R.string.greeting_night
                : hour < 12 ? R.string.greeting_morning
                : hour < 16 ? R.string.greeting_noon
                : hour < 18 ? R.string.greeting_afternoon
                : hour < 20 ? R.string.greeting_evening : R.string.greeting_night);
        // The camera distance scales with screen density so that rotations of fifthRow around the
        // X axis keep the same perspective on every display.
        binding.fifthRow.setCameraDistance(8_000f * getResources().getDisplayMetrics().density);
        binding.fifthRow.setOnClickListener(new HomeClickListener(this, (byte) 6));
        // Resets fifthRow and re-queues refreshTask, which also redraws the date header.
        startHeartbeatRotation();
        // Only the exact plan string "premium" selects the premium text, background and colour;
        // any other value, or no user, shows the free plan.
        boolean premium = user != null && "premium".equals(user.plan);
        binding.seventhText.setText(premium ? R.string.plan_premium : R.string.plan_free);
        binding.seventhText.setBackgroundResource(premium ? R.drawable.bg_plan_premium : R.drawable.bg_plan_free);
        binding.seventhText.setTextColor(requireContext().getColor(
                premium ? R.color.plan_gold_text : R.color.text_secondary));
        renderDoses();

        pendingLoads++;
        ApiCall<ApiResponse<HealthModels.Summary>> summary =
                NetworkConfig.clientA.getHealthSummary(null, LocalDate.now().toString());
        trackCall(summary);
        summary.enqueue(new SummaryCallback(this));

        WeatherPreferences preferences = new WeatherPreferences(requireContext());
        // Without a saved location, no weather call is made and pendingLoads is not raised for it.
        if (preferences.hasLocation()) {
            pendingLoads++;
            ApiCall<ApiResponse<Weather>> weather =
                    NetworkConfig.clientA.getWeather(preferences.getLatitude(), preferences.getLongitude());
            trackCall(weather);
            weather.enqueue(new WeatherCallback(this, preferences));
        }
        pendingLoads++;
        ApiCall<ApiResponse<NotificationResult>> notifications =
                NetworkConfig.clientA.getNotifications(1, 0);
        trackCall(notifications);
        notifications.enqueue(new ResponseCallback(this, (byte) 8));
    }

    /**
     * Restarts the rotation on every resume, because onPause removed it. Data reloads only from
     * the second resume onward, and only while the view exists and the fragment is attached.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (binding != null) {
            startHeartbeatRotation();
        }
        if (firstResume) {
            firstResume = false;
            return;
        }
        if (binding != null && !isDetached()) {
            bindUserData();
            MainActivity host = (MainActivity) requireActivity();
            ApiCall<ApiResponse<ListResult<Reminder>>> reminders = NetworkConfig.clientA.getReminders();
            host.activeRequests.add(reminders);
            reminders.enqueue(new HomeLoadCallback(host, (byte) 1));
        }
    }

    /**
     * Removes the queued task and any running animation, so nothing touches fifthRow while the
     * fragment is paused.
     */
    @Override
    public final void onPause() {
        if (binding != null) {
            binding.fifthRow.removeCallbacks(refreshTask);
            binding.fifthRow.animate().cancel();
        }
        super.onPause();
    }

    /**
     * Cleanup runs while binding is still set; binding is cleared only after the superclass call.
     */
    @Override
    public final void onDestroyView() {
        if (binding != null) {
            binding.fifthRow.removeCallbacks(refreshTask);
            binding.fifthRow.animate().cancel();
        }
        super.onDestroyView();
        binding = null;
    }

    /**
     * Rebuilds the five stat cards in eleventhRow from the latest metrics. Weight and height fall
     * back to the user profile when the weight metric, or its second value, is missing.
     */
    public final void renderSummary(HealthModels.Summary summary) {
        Map<String, HealthModels.Metric> latest = summary.latest;
        HealthModels.Metric bloodPressure = latest == null ? null : latest.get("bp");
        HealthModels.Metric sugar = latest == null ? null : latest.get("sugar");
        HealthModels.Metric weightMetric = latest == null ? null : latest.get("weight");
        String missing = getString(R.string.home_no_value);
        User user = AppSession.instance.getUser();
        Double weight;
        if (weightMetric != null) {
            weight = weightMetric.value1;
        } else if (user == null) {
            weight = null;
        } else {
            weight = user.weightKg;
        }
        Double height = weightMetric == null || weightMetric.value2 == null
                ? user == null ? null : user.heightCm : weightMetric.value2;
        // BMI is computed only when both values exist and the height is positive, and it is
        // rounded to one decimal. A raw 22.857 becomes round(228.57) = 229, then 22.9.
        Double bmi = weight != null && height != null && height > 0.0
                ? (double) Math.round(MetricCalculator.calculateBmi(weight, height) * 10D) / 10D : null;
        binding.eleventhRow.removeAllViews();
        // The heart-rate card reads the third value of the "bp" metric. It has no badge and opens
        // the "bp" route.
        addStatCard(R.drawable.ic_heart, R.string.home_heart_rate,
                bloodPressure == null || bloodPressure.value3 == null
                        ? missing : formatNumber(bloodPressure.value3),
                null, "bp", R.color.danger);
        // Both the value and the badge of the blood-pressure card require value2. Without it, the
        // card shows the missing-value text and no badge.
        String bpValue = bloodPressure != null && bloodPressure.value2 != null
                ? getString(R.string.metric_bp_short, formatNumber(bloodPressure.value1),
                        formatNumber(bloodPressure.value2.doubleValue()))
                : missing;
        addStatCard(R.drawable.ic_blood, R.string.home_stat_bp, bpValue,
                bloodPressure == null || bloodPressure.value2 == null ? null
                        : MetricCalculator.bpIndicator(bloodPressure.value1, bloodPressure.value2),
                "bp", R.color.neon_light);
        addStatCard(R.drawable.ic_blood, R.string.metric_sugar,
                sugar == null ? missing : formatNumber(sugar.value1),
                sugar == null ? null : MetricCalculator.sugarIndicator(sugar.value1, sugar.context),
                "sugar", R.color.warning);
        addStatCard(R.drawable.ic_weight, R.string.home_stat_weight,
                weight == null ? missing : formatNumber(weight), null,
                "weight", R.color.success);
        addStatCard(R.drawable.ic_person, R.string.home_stat_bmi,
                bmi == null ? missing : formatNumber(bmi),
                bmi == null ? null : MetricCalculator.bmiIndicator(bmi), "weight",
                R.color.neon_light);
    }

    /**
     * Builds one equal-width card: icon, value, label, and an optional badge coloured by
     * badge.tone. The card is added to eleventhRow before its children. A click passes route to
     * ActionClickListener.
     */
    public final void addStatCard(int icon, int label, String value, MetricIndicator badge,
                             String route, int color) {
        Context context = requireContext();
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setBackgroundResource(R.drawable.bg_row);
        int pad = DimensUtils.dpToPx(context, 4);
        card.setPadding(pad, DimensUtils.dpToPx(context, 8), pad,
                DimensUtils.dpToPx(context, 7));
        card.setOnClickListener(new ActionClickListener(this, context, route,
                (byte) 4));
        // Zero width with weight 1 splits the row evenly among the cards; -1 makes each card fill
        // the row height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, 1f);
        int margin = DimensUtils.dpToPx(context, 2);
        params.setMargins(margin, 0, margin, 0);
        binding.eleventhRow.addView(card, params);

        // A danger badge also tints the icon with the danger colour instead of the colour that was
        // passed in.
        boolean danger = badge != null && "danger".equals(badge.tone);
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(icon);
        iconView.setImageTintList(ColorStateList.valueOf(context.getColor(
                danger ? R.color.danger : color)));
        int iconSize = DimensUtils.dpToPx(context, 18);
        card.addView(iconView, new LinearLayout.LayoutParams(iconSize, iconSize));

        TextView valueView = new TextView(context);
        valueView.setTextAppearance(R.style.SmartHealth_Text_Section);
        // Values longer than five characters drop to 13 sp; "120/80" has six characters and so
        // uses 13 sp.
        valueView.setTextSize(value.length() > 5 ? 13f : 15f);
        valueView.setMaxLines(1);
        valueView.setIncludeFontPadding(false);
        valueView.setText(value);
        LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(-2, -2);
        valueParams.topMargin = DimensUtils.dpToPx(context, 5);
        card.addView(valueView, valueParams);

        TextView labelView = new TextView(context);
        labelView.setTextAppearance(R.style.SmartHealth_Text_Caption);
        labelView.setTextSize(10.5f);
        labelView.setMaxLines(1);
        labelView.setEllipsize(TextUtils.TruncateAt.END);
        labelView.setIncludeFontPadding(false);
        labelView.setText(label);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-2, -2);
        labelParams.topMargin = DimensUtils.dpToPx(context, 2);
        card.addView(labelView, labelParams);

        if (badge != null) {
            TextView badgeView = new TextView(context);
            badgeView.setTextSize(9.5f);
            badgeView.setMaxLines(1);
            badgeView.setEllipsize(TextUtils.TruncateAt.END);
            badgeView.setIncludeFontPadding(false);
            badgeView.setTypeface(labelView.getTypeface(), Typeface.BOLD);
            badgeView.setText(badge.text);
            // Badge tone mapping: "danger" uses the danger colour, "caution" the warning colour,
            // and any other tone the success colour.
            badgeView.setTextColor(context.getColor(danger ? R.color.danger
                    : "caution".equals(badge.tone) ? R.color.warning : R.color.success));
            LinearLayout.LayoutParams badgeParams = new LinearLayout.LayoutParams(-2, -2);
            badgeParams.topMargin = DimensUtils.dpToPx(context, 2);
            card.addView(badgeView, badgeParams);
        }
    }

    /**
     * Inflates one tile into row, sets its icon, tint, label and hint, wires the action, and
     * returns the tile's view holder. If a view is missing, missingId names the first absent one
     * and the method reports it.
     */
    public final ItemHomeTileBinding inflateTile(LinearLayout row, int icon, int color, int label, int hint,
                                 Runnable action) {
        View view = getLayoutInflater().inflate(R.layout.item_home_tile, row, false);
        int missingId = R.id.ivIcon;
        Icon3dView image = (Icon3dView) ViewFinder.findChildViewById(view, R.id.ivIcon);
        if (image != null) {
            missingId = R.id.tvHint;
            TextView hintView = (TextView) ViewFinder.findChildViewById(view, R.id.tvHint);
            if (hintView != null) {
                missingId = R.id.tvLabel;
                TextView labelView = (TextView) ViewFinder.findChildViewById(view, R.id.tvLabel);
                if (labelView != null) {
                    LinearLayout root = (LinearLayout) view;
                    ItemHomeTileBinding tile = new ItemHomeTileBinding(root, image, hintView, labelView);
                    image.setImageResource(icon);
                    image.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(color)));
                    labelView.setText(label);
                    hintView.setText(hint);
                    // The Runnable is wrapped in a click listener on the whole tile root, not only
                    // on the icon.
                    root.setOnClickListener(new HubTileClickListener(action, (byte) 1));
                    row.addView(root);
                    return tile;
                }
            }
        }
        ErrorLogger.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Shrinks a tile that inflateTile already added: it hides the hint, uses a 30 dp icon with 6
     * dp padding, and gives a single-line ellipsized label. It relies on the layout params set
     * during inflation.
     */
    public final void addTile(ItemHomeTileBinding tile) {
        int dp = DimensUtils.dpToPx(requireContext(), 1);
        tile.hint.setVisibility(View.GONE);
        View root = tile.root;
        root.setPadding(2 * dp, 7 * dp, 2 * dp, 6 * dp);
        View image = tile.icon;
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.width = 30 * dp;
        params.height = params.width;
        image.setLayoutParams(params);
        image.setPadding(6 * dp, 6 * dp, 6 * dp, 6 * dp);
        TextView labelView = tile.label;
        ((ViewGroup.MarginLayoutParams) labelView.getLayoutParams()).topMargin = 4 * dp;
        labelView.setTextSize(11.5f);
        labelView.setMaxLines(1);
        labelView.setEllipsize(TextUtils.TruncateAt.END);
    }


    /**
     * Whole numbers print with no decimals and others with one decimal, using the captured locale:
     * 72.0 gives "72" and 5.46 gives "5.5".
     */
    public final String formatNumber(double value) {
        return value == Math.rint(value)
                ? String.format(locale, "%d", (long) value)
                : String.format(locale, "%.1f", value);
    }

    /**
     * Writes the Hijri day number and the day, time and Hijri text into the date chip. The stored
     * "hijri_adjust" defaults to -1 when it was never saved.
     */
    public final void updateDateHeader() {
        int adjust = requireContext().getApplicationContext()
                .getSharedPreferences("shc_prefs", Context.MODE_PRIVATE).getInt("hijri_adjust", -1);
        java.time.LocalDate today = java.time.LocalDate.now();
        boolean ar = PreferenceUtils.isEmptyKey();
        // Index 2 of the parts array is the day number used for the large date text.
        int hijriDay = TimeFormatter.hijriParts(hijriOffset, today, adjust)[2];
        // Days below 10 get a leading zero in the same digit set, so day 7 shows as "07".
        binding.secondText.setText((hijriDay < 10
                ? TimeFormatter.localDigits(0L, ar) : "")
                + TimeFormatter.localDigits(hijriDay, ar));
        binding.firstText.setText(TimeFormatter.dayName(today.getDayOfWeek(), ar) + " \u00b7 "
                + TimeFormatter.timeText(LocalTime.now(), ar) + "\n"
                + TimeFormatter.hijriText(hijriOffset, today, adjust, ar));
    }

    /**
     * Clears any queued task and running animation, resets the rotation and alpha, and redraws the
     * date. It then posts refreshTask once after HEARTBEAT_INTERVAL_MILLIS.
     */
    public final void startHeartbeatRotation() {
        binding.fifthRow.removeCallbacks(refreshTask);
        binding.fifthRow.animate().cancel();
        binding.fifthRow.setRotationX(0f);
        binding.fifthRow.setAlpha(1f);
        updateDateHeader();
        binding.fifthRow.postDelayed(refreshTask, HEARTBEAT_INTERVAL_MILLIS);
    }

    /**
     * Counts one finished load down. Once the count reaches zero or below, it is clamped at zero
     * and a NavigationTask with code 15 is posted on the loader view after 900 ms. After three
     * loads, the third call posts it.
     */
    public final void hideLoaderIfIdle() {
        if (binding != null && --pendingLoads <= 0) {
            pendingLoads = 0;
            ((HeartbeatView) binding.accentView).postDelayed(new NavigationTask(this, (byte) 15), 900L);
        }
    }

    /**
     * Tries a geo: intent first. If no app handles it, it falls back to a web maps search of the
     * query with "+near+me" appended. If that also fails, it shows the generic error.
     */
    public final void openMaps(String query) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:0,0?q=" + Uri.encode(query))));
        } catch (ActivityNotFoundException ignored) {
            Uri uri = Uri.parse("https://www.google.com/maps/search/"
                    + Uri.encode(query) + "+near+me");
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException error) {
                showError(getString(R.string.error_generic));
            }
        }
    }

}
