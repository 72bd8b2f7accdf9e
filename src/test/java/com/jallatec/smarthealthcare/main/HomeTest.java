package com.jallatec.smarthealthcare.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallatec.smarthealthcare.AppTestBase;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.ai.AiChatActivity;
import com.jallatec.smarthealthcare.ui.health.DirectoryActivity;
import com.jallatec.smarthealthcare.ui.health.MetricActivity;
import com.jallatec.smarthealthcare.ui.home.CalendarActivity;
import com.jallatec.smarthealthcare.ui.main.MainActivity;
import com.jallatec.smarthealthcare.ui.notifications.NotificationsActivity;
import com.jallatec.smarthealthcare.ui.reminder.ReminderSetupActivity;
import com.jallatec.smarthealthcare.ui.splash.SplashActivity;
import com.jallatec.smarthealthcare.worker.DoseLogWorker;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.HomeFragment;
import unnamed.HomeLayoutViews;
import unnamed.ReminderStore;
import unnamed.WeatherPreferences;

public class HomeTest extends AppTestBase {

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Fragment tab(MainActivity main, int navId) {
        return main.getSupportFragmentManager().findFragmentByTag(MainActivity.fragmentTag(navId));
    }

    static HomeLayoutViews home(MainActivity main) {
        return ((HomeFragment) tab(main, R.id.nav_home)).binding;
    }

    /** Runs the drawer's slide: time passes and frames are drawn. */
    static void slide(MainActivity main) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            main.getWindow().getDecorView().draw(canvas);
        }
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The value (and badge, if any) of each stat card. */
    static String cards(HomeLayoutViews b) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < b.eleventhRow.getChildCount(); i++) {
            ViewGroup card = (ViewGroup) b.eleventhRow.getChildAt(i);
            out.append(text(card.getChildAt(1)));
            if (card.getChildCount() > 3) out.append(' ').append(text(card.getChildAt(3)));
            out.append(';');
        }
        return out.toString();
    }

    static void metric(JsonObject auth, String type, double v1, Double v2, Double v3, String at) {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("value1", v1);
        m.addProperty("value2", v2);
        m.addProperty("value3", v3);
        if (at != null) m.addProperty("recorded_at", at);
        if ("sugar".equals(type)) m.addProperty("context", "fasting");
        assertTrue(call("POST", "add-health-metric", token(auth), m).get("success").getAsBoolean());
    }

    @Test
    public void signedInStartShowsTodaysDosesAndTakenReachesDoseLog() throws Exception {
        JsonObject auth = signInNewUser("Rahim Uddin");
        JsonObject r = new JsonObject();
        r.addProperty("medicine_name", "Napa");
        r.addProperty("dosage", "500 mg");
        JsonArray times = new JsonArray();
        String[] slots = {"morning", "afternoon", "evening", "night"};
        for (int i = 0; i < 4; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("slot", slots[i]);
            t.addProperty("time", "00:0" + i);
            times.add(t);
        }
        r.add("times", times);
        assertTrue(call("POST", "create-reminder", token(auth), r).get("success").getAsBoolean());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        HomeLayoutViews home = home(main);
        // At most three doses; none answered, so the first three of the day.
        waitUntil(() -> home.sixthRow.getChildCount() == 3
                && text(home.sixthRow.getChildAt(0).findViewById(R.id.tvMeta)).startsWith("Morning"));
        assertEquals("Napa · 500 mg", text(home.sixthRow.getChildAt(0).findViewById(R.id.tvMedicine)));
        assertEquals(View.GONE, home.sixthText.getVisibility());

        home.sixthRow.getChildAt(0).findViewById(R.id.tvStatus).performClick();
        assertEquals("Dose marked as taken", ShadowToast.getTextOfLatestToast());
        // The answered first dose makes room for the fourth.
        assertTrue(text(home.sixthRow.getChildAt(0).findViewById(R.id.tvMeta)).startsWith("Afternoon"));
        assertEquals("Night", text(home.sixthRow.getChildAt(2).findViewById(R.id.tvMeta)).split(" ")[0]);

        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        for (WorkInfo info : work.getWorkInfosByTag(DoseLogWorker.class.getName()).get()) {
            WorkManagerTestInitHelper.getTestDriver(RuntimeEnvironment.getApplication())
                    .setAllConstraintsMet(info.getId());
        }
        waitUntil(() -> call("GET", "history?type=reminder&page=1", token(auth), null)
                .getAsJsonObject("data").getAsJsonArray("items").size() == 1);
        JsonObject log = call("GET", "history?type=reminder&page=1", token(auth), null)
                .getAsJsonObject("data").getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("taken", log.get("status").getAsString());
        assertEquals("morning", log.get("slot").getAsString());
        assertTrue(log.get("scheduled_at").getAsString().startsWith(LocalDate.now() + "T00:00"));
    }

    @Test
    public void statCardsShowLatestReadingsAndOpenTheirMetric() {
        JsonObject auth = signInNewUser("Sara Khan");
        String yesterday = LocalDate.now().minusDays(1) + " 08:00";
        metric(auth, "bp", 150, 95.0, 88.0, null);
        metric(auth, "sugar", 6.2, null, null, null);
        metric(auth, "weight", 70, 175.0, null, null);
        // An older reading sent later does not replace the latest.
        metric(auth, "weight", 90, 175.0, null, yesterday);
        MainActivity main = main();
        HomeLayoutViews home = home(main);
        waitUntil(() -> cards(home).startsWith("88"));
        assertEquals("88;150/95 High;6.2 Elevated;70;22.9 Normal;", cards(home));
        assertEquals(View.GONE, home.twelfthRow.getVisibility());
        // After a meal, normal ends below 7.8 mmol/L.
        call("POST", "add-health-metric", token(auth), JsonParser.parseString("{type: 'sugar', value1: 7.8, context: 'after_meal'}").getAsJsonObject());
        main.findViewById(R.id.nav_home).performClick();
        waitUntil(() -> cards(home).contains("7.8 Elevated"));

        home.eleventhRow.getChildAt(1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MetricActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("bp", open.getStringExtra("metric_type"));

        // No reminders: the empty state offers to add one.
        assertEquals(View.VISIBLE, home.sixthText.getVisibility());
        home.leadView.performClick();
        assertEquals(ReminderSetupActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void greetingBeforeFiveIsTheNightOne() {
        signInNewUser("Rina Paul");
        TimeZone zone = TimeZone.getDefault();
        // A zone where it is now two at night.
        int offset = Math.floorMod(2 - LocalTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)));
        try {
            assertEquals("Good night", text(home(main()).thirdText));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void bellBadgeCountsUnreadNotifications() {
        JsonObject auth = signInNewUser("Nila Das");
        MainActivity main = main();
        HomeLayoutViews home = home(main);
        // The server greets a new user with one unread notification.
        waitUntil(() -> home.firstExtraView.getVisibility() == View.VISIBLE);
        assertEquals("1", text(home.firstExtraView));
        home.secondView.performClick();
        assertEquals(NotificationsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        JsonObject all = new JsonObject();
        all.addProperty("all", true);
        call("POST", "notifications", token(auth), all);
        main.findViewById(R.id.nav_home).performClick();
        waitUntil(() -> home.firstExtraView.getVisibility() == View.GONE);
    }

    @Test
    public void servicesAndQuickTilesOpenTheirScreens() {
        signInNewUser("Tanvir Ahmed");
        MainActivity main = main();
        HomeLayoutViews home = home(main);
        ((ViewGroup) home.seventhRow.getChildAt(0)).getChildAt(0).performClick();
        Intent doctors = shadowOf(main).getNextStartedActivity();
        assertEquals(DirectoryActivity.class.getName(), doctors.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(DirectoryActivity.class, doctors).setup().get());
        home.tenthRow.getChildAt(3).performClick();
        assertEquals(AiChatActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        home.tenthRow.getChildAt(0).performClick();
        assertEquals(R.id.nav_search, main.selectedNavId);
    }

    @Test
    public void drawerRowsOpenScreensAndTabsSwitchAndReselectRefreshes() {
        JsonObject auth = signInNewUser("Mitu Roy");
        call("POST", "create-reminder", token(auth), JsonParser.parseString("{medicine_name: 'Metformin', times: [{time: '08:00'}]}").getAsJsonObject());
        MainActivity main = main();
        HomeLayoutViews home = home(main);
        home.menuButton.performClick();
        slide(main);
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals("Mitu Roy", text(main.binding.drawerName));
        ViewGroup rows = main.findViewById(R.id.drawerMenu);
        waitUntil(() -> !ReminderStore.get(main).getReminders().isEmpty());
        find(rows, main.getString(R.string.calendar_title)).performClick();
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(shows(calendar, "Metformin")); // today's dose, under the month grid
        // Every row but the last (log out) starts a screen of the app, or the share and store intents.
        for (int i = 0; i < rows.getChildCount() - 1; i++) {
            rows.getChildAt(i).performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            assertTrue(text(rows.getChildAt(i)), open.getComponent() == null
                    || main.getPackageManager().resolveActivity(open, 0) != null);
        }
        slide(main);
        assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        for (int id : MainActivity.NAV_ITEM_IDS) {
            main.findViewById(id).performClick();
            assertTrue(tab(main, id).isVisible());
            assertEquals(id == R.id.nav_home, tab(main, R.id.nav_home).isVisible());
        }
        main.findViewById(R.id.nav_home).performClick();
        waitUntil(() -> cards(home).contains("–;–;–;–;–"));
        metric(auth, "weight", 64, null, null, null);
        main.findViewById(R.id.nav_home).performClick();
        waitUntil(() -> cards(home).contains("64"));
    }

    @Test
    public void weatherCardShowsOnceALocationIsSaved() {
        String token = token(signInNewUser("Joy Sen"));
        new WeatherPreferences(RuntimeEnvironment.getApplication()).saveWeather(23.75, 90.5, "ঢাকা");
        String before = temperature(token);
        HomeLayoutViews home = home(main());
        waitUntil(() -> home.twelfthRow.getVisibility() == View.VISIBLE);
        assertEquals("ঢাকা", text(home.secondExtraView));
        String shown = text(home.fourthExtraView);
        // The forecast changes on the hour; either side of it is the server's value.
        assertTrue(shown, shown.equals(before) || shown.equals(temperature(token)));
    }

    static String temperature(String token) {
        return Math.round(call("GET", "weather?lat=23.75&lon=90.5", token, null).getAsJsonObject("data")
                .getAsJsonObject("current").get("temp").getAsDouble()) + "°";
    }
}
