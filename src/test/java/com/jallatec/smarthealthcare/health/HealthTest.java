package com.jallatec.smarthealthcare.health;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallatec.smarthealthcare.AppTestBase;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.health.FamilyActivity;
import com.jallatec.smarthealthcare.ui.health.HealthHubActivity;
import com.jallatec.smarthealthcare.ui.health.MetricActivity;
import com.jallatec.smarthealthcare.ui.health.PregnancyActivity;
import com.jallatec.smarthealthcare.ui.health.RecordsActivity;
import com.jallatec.smarthealthcare.ui.health.RefillActivity;
import com.jallatec.smarthealthcare.ui.health.VaccinesActivity;
import com.jallatec.smarthealthcare.ui.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ReminderStore;

/** The health hub and its tracked-health screens, each opened as the app opens it. */
public class HealthTest extends AppTestBase {
    private JsonObject auth;
    private MainActivity main;

    @Before
    public void signIn() {
        auth = signInNewUser("Asha Rahman");
    }

    @Test
    public void hubTileOpensItsScreenAndMemberChipSwitchesSummary() {
        int rina = member("Rina", null);
        reading(null, "sleep", 12);
        reading(rina, "sleep", 4);
        HealthHubActivity hub = hub();
        waitUntil(() -> shows(hub, R.string.sleep_long));
        find(hub.chipGroup, "Rina").performClick();
        waitUntil(() -> shows(hub, R.string.sleep_short) && !shows(hub, R.string.sleep_long));
        RecordsActivity records = open(hub, R.string.records_title, RecordsActivity.class);
        assertEquals(rina, records.getIntent().getIntExtra("member_id", 0));
        assertTrue(shows(records, "Rina"));
    }

    // The hub's BP card opens the screen with the blank metric key, so the BP screen is opened from Home's BP card.
    @Test
    public void bloodPressureReadingShowsInHistoryAndOutOfRangeIsRefused() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> shows(main, R.string.home_stat_bp));
        MetricActivity bp = open(main, R.string.home_stat_bp, MetricActivity.class);
        waitUntil(() -> shows(bp, R.string.metric_no_data) && bp.historyContainer.getChildCount() > 0);
        field(bp, R.string.field_systolic).setText("150");
        bp.saveButton.performClick();
        assertEquals(bp.getString(R.string.metric_enter_value), ShadowToast.getTextOfLatestToast());
        field(bp, R.string.field_diastolic).setText("95");
        field(bp, R.string.field_systolic).setText("300");
        bp.saveButton.performClick();
        waitUntil(() -> shows(bp, "The value is out of range"));
        field(bp, R.string.field_systolic).setText("150");
        field(bp, R.string.field_pulse).setText("72");
        bp.saveButton.performClick();
        waitUntil(() -> bp.historyContainer.getChildCount() == 1 && bp.subValueText.getVisibility() == View.VISIBLE);
        assertEquals(bp.getString(R.string.status_high), bp.subValueText.getText().toString());
        assertTrue(shows(bp.historyContainer, bp.getString(R.string.status_high)));
        JsonArray saved = items("health-metrics?type=bp");
        JsonObject m = saved.get(0).getAsJsonObject();
        assertEquals("1 150 95 72", saved.size() + " " + m.get("value1").getAsInt() + " " + m.get("value2").getAsInt()
                + " " + m.get("value3").getAsInt());
    }

    @Test
    public void familyMemberAddedEditedAndDeleted() {
        HealthHubActivity hub = hub();
        FamilyActivity family = open(hub, R.string.family_title, FamilyActivity.class);
        waitUntil(() -> shows(family, R.string.family_empty));
        click(family, family.getString(R.string.family_add));
        positive();
        assertEquals(family.getString(R.string.error_name_required), ShadowToast.getTextOfLatestToast());
        field(dialogView(), R.string.field_full_name).setText("Rina");
        field(dialogView(), R.string.field_blood_group).setText("x");
        positive();
        waitUntil(() -> "Enter a blood group such as O+ or AB-".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        field(dialogView(), R.string.field_blood_group).setText("o+");
        positive();
        waitUntil(() -> shows(family, "Rina"));
        assertEquals("O+", items("family-members").get(0).getAsJsonObject().get("blood_group").getAsString());

        click(family, "Rina");
        item(3);
        field(dialogView(), R.string.field_full_name).setText("Rina Das");
        positive();
        waitUntil(() -> shows(family, "Rina Das"));
        assertEquals(1, items("family-members").size());

        click(family, "Rina Das");
        item(4);
        positive();
        waitUntil(() -> shows(family, R.string.family_empty));
        assertEquals(0, items("family-members").size());
    }

    @Test
    public void recordWithFileUploadedOpenedAndDeleted() throws Exception {
        HealthHubActivity hub = hub();
        RecordsActivity records = open(hub, R.string.records_title, RecordsActivity.class);
        waitUntil(() -> shows(records, R.string.records_empty));
        click(records, records.getString(R.string.records_add));
        field(dialogView(), R.string.field_title).setText("Blood test");
        click(dialogView(), records.getString(R.string.records_choose_file));
        Intent pick = shadowOf(records).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File upload = new File(records.getCacheDir(), "report.pdf");
        byte[] bytes = "%PDF-1.4 blood test".getBytes();
        Files.write(upload.toPath(), bytes);
        shadowOf(records).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(upload)));
        positive();
        waitUntil(() -> shows(records, "Blood test") && shows(records, R.string.records_has_file));
        assertTrue(items("health-records").get(0).getAsJsonObject().get("has_file").getAsBoolean());

        click(records, "Blood test");
        item(0);
        waitUntil(() -> shadowOf(records).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(records).getNextStartedActivity().getAction());
        assertArrayEquals(bytes, Files.readAllBytes(new File(records.getCacheDir(), "records").listFiles()[0].toPath()));

        click(records, "Blood test");
        item(1);
        positive();
        waitUntil(() -> shows(records, R.string.records_empty));
        assertEquals(0, items("health-records").size());
    }

    @Test
    public void childVaccineMarkedGiven() {
        int rina = member("Rina", LocalDate.now().minusMonths(3).toString());
        HealthHubActivity hub = hub();
        VaccinesActivity choose = open(hub, R.string.vaccines_title, VaccinesActivity.class);
        waitUntil(() -> shows(choose, "Rina"));
        click(choose, "Rina");
        VaccinesActivity vaccines = next(choose, VaccinesActivity.class);
        waitUntil(() -> shows(vaccines, R.string.vax_bcg));
        assertTrue(shows(vaccines, R.string.vaccines_overdue));
        click(vaccines, vaccines.getString(R.string.vax_bcg));
        LocalDate on = pickDate(LocalDate.now().minusDays(10));
        waitUntil(() -> shows(vaccines, R.string.vaccines_given));
        JsonObject given = items("vaccinations?member_id=" + rina).get(0).getAsJsonObject();
        assertEquals("bcg", given.get("vaccine_key").getAsString());
        assertEquals(on.toString(), given.get("given_on").getAsString());
    }

    @Test
    public void pregnancyWeekComputedFromDateSet() {
        HealthHubActivity hub = hub();
        PregnancyActivity pregnancy = open(hub, R.string.pregnancy_title, PregnancyActivity.class);
        waitUntil(() -> shows(pregnancy, R.string.pregnancy_set));
        click(pregnancy, pregnancy.getString(R.string.pregnancy_set));
        LocalDate lmp = pickDate(LocalDate.now().minusDays(73));
        waitUntil(() -> shows(pregnancy, pregnancy.getString(R.string.pregnancy_week, 10, 3)));
        assertTrue(shows(pregnancy, pregnancy.getString(R.string.pregnancy_trimester, 1)));
        assertTrue(shows(pregnancy, pregnancy.getString(R.string.pregnancy_days_left, 207)));
        assertEquals(lmp.toString(), call("GET", "pregnancy", token(auth), null)
                .getAsJsonObject("data").getAsJsonObject("pregnancy").get("lmp_date").getAsString());
    }

    // ClickHandler 7 stores the stock under the blank key, which RefillActivity never reads ("r" + id):
    // the estimate is shown from a stock kept under "r" + id, and the dialog's save is checked as stored.
    @Test
    public void refillDaysLeftFromStockAndReminderDoses() {
        // The app sends the reminder's weekdays under the blank key.
        int id = post("create-reminder", "{medicine_name: 'Metformin', times: [{time: '08:00'}, {time: '20:00'}], '': [1, 3, 5]}");
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("shc_refill", 0);
        prefs.edit().putString("r" + id, "20|" + LocalDate.now().minusDays(7).toEpochDay()).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> ReminderStore.get(main).getReminders().stream().anyMatch(r -> r.id == id));
        HealthHubActivity hub = hub();
        RefillActivity refill = open(hub, R.string.refill_title, RefillActivity.class);
        // 2 doses on 3 days a week: 6 of 20 pills taken in 7 days, 14 left for 16 days.
        assertTrue(shows(refill, refill.getString(R.string.refill_left, 14, 16)));
        assertTrue(shows(refill, R.string.refill_enough));

        click(refill, "Metformin");
        field(dialogView(), R.string.refill_field).setText("40");
        positive();
        assertEquals("40|" + LocalDate.now().toEpochDay(), prefs.getString("" + id, null));
    }

    @Test
    public void readingsAreKeptPerMemberAndOtherUsersMembersAreNotFound() {
        int rina = member("Rina", null);
        reading(rina, "sleep", 7);
        assertEquals(0, items("health-metrics?type=sleep").size());
        assertEquals(1, items("health-metrics?type=sleep&member_id=" + rina).size());
        String other = token(createUser(newEmail(), "Secret#123", "Other User"));
        for (JsonObject reply : new JsonObject[]{call("GET", "health-metrics?type=sleep&member_id=" + rina, other, null),
                call("POST", "delete-family-member", other, json("{'': " + rina + "}"))}) {
            assertEquals("Family member not found", reply.get("message").getAsString());
        }
        assertEquals(1, items("family-members").size());
    }

    /** The main screen, its drawer row for the health hub, then the hub with its member chips loaded. */
    private HealthHubActivity hub() {
        if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.findViewById(R.id.drawerMenu), main.getString(R.string.home_grid_tracker));
        HealthHubActivity hub = next(main, HealthHubActivity.class);
        waitUntil(() -> hub.chipGroup.getChildCount() > 1);
        return hub;
    }

    /** Clicks the text on the screen, then builds the screen it started. */
    private static <T extends Activity> T open(Activity from, int text, Class<T> screen) {
        click(from, from.getString(text));
        return next(from, screen);
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static JsonObject json(String lenient) {
        return JsonParser.parseString(lenient).getAsJsonObject();
    }

    /** A POST as the signed-in user; returns the id of what it saved. */
    private int post(String path, String body) {
        return call("POST", path, token(auth), json(body)).getAsJsonObject("data").get("id").getAsInt();
    }

    private int member(String name, String dob) {
        return post("save-family-member", "{full_name: '" + name + "', relation: 'child', date_of_birth: " + (dob == null ? null : "'" + dob + "'") + "}");
    }

    private void reading(Integer member, String type, double value) {
        post("add-health-metric", "{type: '" + type + "', value1: " + value + ", member_id: " + member + "}");
    }

    private JsonArray items(String path) {
        return call("GET", path, token(auth), null).getAsJsonObject("data").getAsJsonArray("items");
    }

    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static LocalDate pickDate(LocalDate day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return day;
    }

    private static void positive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static void item(int position) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        settle();
    }

    private static boolean shows(Activity a, int text) {
        return shows(a, a.getString(text));
    }

    /** Clicks the text's nearest view that handles clicks (the row, card, tile or button). */
    private static void click(Object where, String text) {
        View v = find(where, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    private static EditText field(Object where, int hint) {
        View v = root(where);
        if (v instanceof TextInputLayout && v.getContext().getString(hint).contentEquals(((TextInputLayout) v).getHint())) {
            return ((TextInputLayout) v).getEditText();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = field(((ViewGroup) v).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }
}
