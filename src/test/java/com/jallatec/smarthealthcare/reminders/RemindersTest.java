package com.jallatec.smarthealthcare.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallatec.smarthealthcare.AppTestBase;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.main.MainActivity;
import com.jallatec.smarthealthcare.ui.reminder.ActiveReminderActivity;
import com.jallatec.smarthealthcare.ui.reminder.ReminderSetupActivity;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import standin.AccountRoutes;
import unnamed.HistoryFragment;
import unnamed.ReminderFragment;

/** The Reminders and History tabs, the reminder setup screen, the dose alarms and the background workers. */
public class RemindersTest extends AppTestBase {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static ShadowNotificationManager notifications() {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return shadowOf(app().getSystemService(NotificationManager.class));
    }

    /** The reminder's alarm whose action ends with the given one, or null. */
    static ShadowAlarmManager.ScheduledAlarm alarm(int id, String action) {
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(app().getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            Intent i = shadowOf(a.operation).getSavedIntent();
            if (i.getAction().endsWith(action) && i.getIntExtra("reminder_id", 0) == id) return a;
        }
        return null;
    }

    static List<JsonObject> stored(JsonObject auth, String list) {
        return SERVER.store.findByEmail(auth.getAsJsonObject("user").get("email").getAsString()).list(list);
    }

    /** A reminder of "Napa" on the server, its doses counted from the start of the given day on. */
    static int reminder(JsonObject auth, int daysAgo, String... times) {
        JsonObject body = body("medicine_name", "Napa");
        JsonArray list = new JsonArray();
        for (String t : times) list.add(body("slot", t.startsWith("0") ? "morning" : "night", "time", t));
        body.add("times", list);
        JsonObject r = call("POST", "create-reminder", token(auth), body).getAsJsonObject("data");
        LocalDate day = LocalDate.now().minusDays(daysAgo);
        synchronized (SERVER.store) {
            JsonObject s = stored(auth, "reminders").get(0);
            s.addProperty("start_date", day.toString());
            s.addProperty("created_at", day.atStartOfDay(ZoneId.systemDefault()).toInstant().toString());
        }
        return r.get("id").getAsInt();
    }

    /** Logs today's dose at the given time as taken. */
    static void taken(JsonObject auth, int id, String time) {
        JsonObject body = body("status", "taken");
        body.addProperty("reminder_id", id);
        body.addProperty("scheduled_at", LocalDate.now().atTime(LocalTime.parse(time))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        assertTrue(call("POST", "reminder-log", token(auth), body).get("success").getAsBoolean());
    }

    static JsonObject body(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o;
    }

    static ActivityController<MainActivity> main(int tab) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(tab).performClick();
        return main;
    }

    static <T> T tab(ActivityController<MainActivity> main, int tab) {
        return (T) main.get().getSupportFragmentManager().findFragmentByTag(MainActivity.fragmentTag(tab));
    }

    static ReminderSetupActivity nextSetup(ActivityController<MainActivity> main) {
        return Robolectric.buildActivity(ReminderSetupActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
    }

    static UUID work(String name) throws Exception {
        return WorkManager.getInstance(app()).getWorkInfosForUniqueWork(name).get().get(0).getId();
    }

    @Test
    public void createdOnSetupScreenReachesServerListAndAlarm() {
        JsonObject auth = signInNewUser("Rina");
        ActivityController<MainActivity> main = main(R.id.nav_reminder);
        ReminderFragment tab = tab(main, R.id.nav_reminder);
        tab.binding.addButton.performClick();
        ReminderSetupActivity setup = nextSetup(main);
        setup.binding.medicineNameInput.setText("Napa 500");
        setup.binding.dosageInput.setText("1 tablet");
        setup.timeSlotChecks[0].setChecked(true);
        setup.binding.saveButton.performClick();
        waitUntil(setup::isFinishing);

        JsonObject saved = stored(auth, "reminders").get(0);
        assertEquals("1 tablet", saved.get("dosage").getAsString());
        assertEquals(7, saved.getAsJsonArray("days_of_week").size());
        main.pause().resume();
        waitUntil(() -> tab.binding.recyclerView.getChildCount() == 1);
        assertEquals("Ongoing (1)", tab.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Napa 500", ((TextView) tab.binding.recyclerView.getChildAt(0).findViewById(R.id.tvMedicine)).getText());
        long at = alarm(saved.get("id").getAsInt(), "REMINDER_FIRE").getTriggerAtMs();
        assertEquals(LocalTime.of(8, 0), Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault()).toLocalTime());
    }

    @Test
    public void setupChecksNameTimesAndDays() {
        signInNewUser("Rina");
        ReminderSetupActivity setup = Robolectric.buildActivity(ReminderSetupActivity.class).setup().get();
        setup.binding.saveButton.performClick();
        assertNotNull(setup.binding.medicineNameLayout.getError());
        setup.binding.medicineNameInput.setText("Napa");
        setup.binding.saveButton.performClick();
        setup.timeSlotChecks[1].setChecked(true);
        setup.dayChips.forEach(c -> c.setChecked(false));
        setup.binding.saveButton.performClick();
        assertTrue(setup.binding.saveButton.isEnabled());
        assertFalse(setup.isFinishing());
    }

    @Test
    public void switchingOffCancelsTheAlarm() {
        JsonObject auth = signInNewUser("Rina");
        int id = reminder(auth, 0, "08:00");
        ReminderFragment tab = tab(main(R.id.nav_reminder), R.id.nav_reminder);
        waitUntil(() -> alarm(id, "REMINDER_FIRE") != null && tab.binding.recyclerView.getChildCount() == 1);
        tab.binding.recyclerView.getChildAt(0).findViewById(R.id.switchActive).performClick();
        waitUntil(() -> alarm(id, "REMINDER_FIRE") == null);
        assertFalse(stored(auth, "reminders").get(0).get("is_active").getAsBoolean());
    }

    @Test
    public void rowOpensTheReminderWhoseUpdateMeetsTheBlankIdAndDeleteRemovesIt() {
        JsonObject auth = signInNewUser("Rina");
        int id = reminder(auth, 0, "08:00");
        ActivityController<MainActivity> main = main(R.id.nav_reminder);
        ReminderFragment tab = tab(main, R.id.nav_reminder);
        waitUntil(() -> tab.binding.recyclerView.getChildCount() == 1);
        tab.binding.recyclerView.getChildAt(0).performClick();
        ReminderSetupActivity setup = nextSetup(main);
        assertEquals("Napa", setup.binding.medicineNameInput.getText().toString());
        assertTrue(setup.timeSlotChecks[0].isChecked());
        // The id goes under the blank key, which the days list then replaces: the server finds no reminder.
        setup.binding.saveButton.performClick();
        waitUntil(setup.binding.saveButton::isEnabled);
        assertFalse(setup.isFinishing());
        setup.binding.deleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(setup::isFinishing);
        assertTrue(stored(auth, "reminders").isEmpty());
        assertNull(alarm(id, "REMINDER_FIRE"));
    }

    @Test
    public void alarmPostsTheDoseAndTakenIsLoggedByTheWorker() throws Exception {
        JsonObject auth = signInNewUser("Rina");
        ShadowNotificationManager nm = notifications();
        int id = reminder(auth, 0, "08:00");
        main(R.id.nav_reminder);
        waitUntil(() -> alarm(id, "REMINDER_FIRE") != null);
        ShadowAlarmManager.ScheduledAlarm fired = alarm(id, "REMINDER_FIRE");
        shadowOf(app().getSystemService(AlarmManager.class)).fireAlarm(fired);
        settle();

        Notification n = nm.getNotification(100000 + 100 * id);
        assertEquals("Time for Napa", n.extras.getString(Notification.EXTRA_TITLE));
        ActiveReminderActivity screen = Robolectric.buildActivity(ActiveReminderActivity.class,
                shadowOf(n.fullScreenIntent).getSavedIntent()).setup().get();
        assertEquals("Napa", ((TextView) screen.findViewById(R.id.tvMedicine)).getText());
        long at = fired.getTriggerAtMs();
        assertEquals(Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault()).plusDays(1).toInstant().toEpochMilli(),
                alarm(id, "REMINDER_FIRE").getTriggerAtMs());
        assertNotNull(alarm(id, "MISSED_CHECK"));
        n.actions[0].actionIntent.send();
        settle();
        assertNull(alarm(id, "MISSED_CHECK"));
        assertNull(nm.getNotification(100000 + 100 * id));
        UUID log = work("dose-" + id + "-" + at);
        WorkManagerTestInitHelper.getTestDriver(app()).setAllConstraintsMet(log);
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app()).getWorkInfoById(log).get().getState());
        JsonObject logged = stored(auth, "reminder_logs").get(0);
        assertEquals("taken", logged.get("status").getAsString());
        assertEquals("morning", logged.get("slot").getAsString());
    }

    @Test
    public void historySummaryMatchesTheDosesLogged() {
        JsonObject auth = signInNewUser("Rina");
        int id = reminder(auth, 1, "00:00", "00:01", "23:59");
        taken(auth, id, "00:00");
        taken(auth, id, "23:59");
        HistoryFragment tab = tab(main(R.id.nav_history), R.id.nav_history);
        waitUntil(() -> tab.binding.progressRing.getProgress() == 67);
        assertEquals(2, tab.binding.slotContainer.getChildCount());
        assertEquals(View.INVISIBLE, tab.binding.statusIcon.getVisibility());
        assertEquals(2, tab.binding.rvRecent.getAdapter().getItemCount());
        tab.binding.tabLayout.getTabAt(2).select();
        waitUntil(() -> tab.binding.progressRing.getProgress() == 33);
    }

    @Test
    public void missedListShowsMissedDoses() {
        JsonObject auth = signInNewUser("Rina");
        taken(auth, reminder(auth, 2, "00:00"), "00:00");
        HistoryFragment tab = tab(main(R.id.nav_history), R.id.nav_history);
        assertEquals(View.GONE, tab.binding.rvMissed.getVisibility());
        tab.binding.rowMissed.performClick();
        waitUntil(() -> tab.binding.rvMissed.getChildCount() == 2);
        assertEquals("Missed", ((TextView) tab.binding.rvMissed.getChildAt(0).findViewById(R.id.tvStatus)).getText());
    }

    @Test
    public void syncWorkerShowsANewUnreadNotification() throws Exception {
        JsonObject auth = signInNewUser("Rina");
        ShadowNotificationManager nm = notifications();
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(app());
        UUID sync = work("notification-sync");
        driver.setAllConstraintsMet(sync); // the first run only notes the newest id
        JsonObject n = AccountRoutes.notification(SERVER, "info", "Lab report ready", "Your report is in.");
        synchronized (SERVER.store) {
            stored(auth, "notifications").add(n);
        }
        driver.setPeriodDelayMet(sync); // a later run, its constraints met again
        driver.setAllConstraintsMet(sync);
        assertEquals(1, nm.size());
        assertEquals("Lab report ready", nm.getNotification(300000 + n.get("id").getAsInt()).extras
                .getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void healthReminderWorkerAlertsDueVaccinesOfAChild() throws Exception {
        JsonObject auth = signInNewUser("Rina");
        ShadowNotificationManager nm = notifications();
        String child = call("POST", "save-family-member", token(auth), body("full_name", "Tuli", "relation", "child",
                "date_of_birth", LocalDate.now().minusWeeks(6).toString())).getAsJsonObject("data").get("id").getAsString();
        call("POST", "set-vaccination", token(auth), body("member_id", child, "vaccine_key", "penta1",
                "given_on", LocalDate.now().toString()));
        WorkManagerTestInitHelper.getTestDriver(app()).setAllConstraintsMet(work("health-reminders"));
        assertEquals(3, nm.size());
        for (Notification n : nm.getAllNotifications()) {
            assertEquals("Vaccine for Tuli", n.extras.getString(Notification.EXTRA_TITLE));
            assertTrue(n.extras.getString(Notification.EXTRA_TEXT).contains("dose 1 is due on"));
        }
    }
}
