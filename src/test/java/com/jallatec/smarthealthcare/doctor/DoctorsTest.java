package com.jallatec.smarthealthcare.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jallatec.smarthealthcare.AppTestBase;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.Tokens;
import com.jallatec.smarthealthcare.data.model.User;
import com.jallatec.smarthealthcare.ui.doctor.ChamberFormActivity;
import com.jallatec.smarthealthcare.ui.doctor.DoctorPanelActivity;
import com.jallatec.smarthealthcare.ui.doctor.DoctorProfileActivity;
import com.jallatec.smarthealthcare.ui.doctor.DoctorRegisterActivity;
import com.jallatec.smarthealthcare.ui.doctor.DoctorRequestDetailActivity;
import com.jallatec.smarthealthcare.ui.doctor.DoctorRequestsActivity;
import com.jallatec.smarthealthcare.ui.health.BookingFormActivity;
import com.jallatec.smarthealthcare.ui.health.DirectoryActivity;
import com.jallatec.smarthealthcare.ui.health.MyBookingsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.DoctorRoutes;
import unnamed.AppSession;
import unnamed.DoctorUtils;
import unnamed.MemberActivity;
import unnamed.NetworkConfig;
import unnamed.PreferenceUtils;

/** Doctors and bookings: the directory, profile, booking form, my bookings, and the doctor's panel, chambers and requests. */
public class DoctorsTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void specialtyFilterListsOnlyItsDoctorsNearestFirstOnceLocationIsAllowed() {
        signInNewUser("Pat");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.40);
        here.setLongitude(91.85);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        DirectoryActivity a = open(DirectoryActivity.class, DirectoryActivity.createIntent(app, "doctor")).get();
        waitUntil(() -> !a.doctors.isEmpty());
        a.specialtyField.performClick();
        pick(7);
        waitUntil(() -> "dermatology".equals(a.specialty) && a.doctors.size() < 5);
        String label = DoctorUtils.getStringPairs(a, R.array.doctor_specialties)[1][6];
        List<View> rows = children(a.resultsLayout);
        assertEquals(a.doctors.size(), rows.size());
        for (View row : rows) assertTrue(text(row, R.id.tvSpecialty).contains(label));
        // Without the permission the server's order stands (Dhaka first); once allowed, Chattogram comes first.
        assertEquals(PreferenceUtils.selectValue("Dr. Tahmina Sultana", "ডা. তাহমিনা সুলতানা"), text(rows.get(0), R.id.tvName));
        click(a, a.getString(R.string.doc_allow_location));
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        waitUntil(() -> a.location != null && !shows(a, a.getString(R.string.doc_allow_location)));
        View first = children(a.resultsLayout).get(0);
        assertEquals(PreferenceUtils.selectValue("Dr. Tanvir Ahmed", "ডা. তানভীর আহমেদ"), text(first, R.id.tvName));
        assertTrue(text(first, R.id.tvPlace).endsWith(a.getString(R.string.doc_km_away, "")));
    }

    @Test
    public void diseaseFilterSuggestsItsSpecialtiesAndShowAllFollowsAnEmptyResult() {
        signInNewUser("Pat");
        // Polycystic ovary syndrome (id 22 of the disease library) is treated by gynecology and endocrinology.
        DirectoryActivity a = open(DirectoryActivity.class, DirectoryActivity.createIntent(app, "doctor").putExtra("disease_id", 22)).get();
        waitUntil(() -> !a.doctors.isEmpty());
        assertTrue(shows(a, a.getString(R.string.doc_suggested_for,
                PreferenceUtils.selectValue("Polycystic ovary syndrome", "পলিসিস্টিক ওভারি"))));
        assertEquals(View.GONE, a.specialtyField.getVisibility());
        for (var d : a.doctors) {
            assertTrue(d.specialties.stream().anyMatch(s -> s.key.equals("gynecology") || s.key.equals("endocrinology")));
        }
        DirectoryActivity none = open(DirectoryActivity.class, DirectoryActivity.createIntent(app, "doctor").putExtra("disease_id", 999)).get();
        waitUntil(() -> shows(none, none.getString(R.string.doc_none_for_disease)));
        click(none, none.getString(R.string.doc_show_all));
        waitUntil(() -> none.doctors.size() >= 24);
        assertEquals(View.VISIBLE, none.specialtyField.getVisibility());
        none.searchField.setText("chattogram");
        assertEquals(3, children(none.resultsLayout).size());
    }

    @Test
    public void aLabTestFoundAsYouTypeIsBooked() {
        signInNewUser("Lina");
        DirectoryActivity a = open(DirectoryActivity.class, DirectoryActivity.createIntent(app, "lab")).get();
        waitUntil(() -> !a.labTests.isEmpty());
        a.searchField.setText("hba1c");
        assertEquals(1, children(a.resultsLayout).size());
        children(a.resultsLayout).get(0).performClick();
        BookingFormActivity form = next(a, BookingFormActivity.class).get();
        click(form, form.getString(R.string.booking_send));
        waitUntil(() -> dialog() != null && dialog().isShowing());
        assertEquals("HbA1c", list("my-bookings", AppSession.instance.accessToken()).get(0).getAsJsonObject().get("title_en").getAsString());
    }

    @Test
    public void bookingFromAProfileIsInMyBookingsWithItsSerialAndInTheDoctorsRequests() {
        JsonObject doctor = doctor(true);
        call("POST", "doctor-chamber", token(doctor), json("name", "Hope Chamber", "district", "Dhaka", "fee", 500));
        signInNewUser("Rahim Uddin");
        DirectoryActivity dir = open(DirectoryActivity.class, DirectoryActivity.createIntent(app, "doctor")).get();
        waitUntil(() -> !dir.doctors.isEmpty());
        dir.searchField.setText(name(doctor));
        click(dir, name(doctor));
        DoctorProfileActivity profile = next(dir, DoctorProfileActivity.class).get();
        click(profile, profile.getString(R.string.doc_book_here));
        BookingFormActivity form = next(profile, BookingFormActivity.class).get();
        waitUntil(() -> form.shareLoaded);
        click(form, form.getString(R.string.booking_send));
        waitUntil(() -> dialog() != null && dialog().isShowing());
        positive();
        MyBookingsActivity mine = next(form, MyBookingsActivity.class).get();
        waitUntil(() -> shows(mine, name(doctor)));
        assertTrue(shows(mine, mine.getString(R.string.doc_serial_short, mine.formatNumber(1))));
        JsonObject booking = list("my-bookings", AppSession.instance.accessToken()).get(0).getAsJsonObject();
        assertEquals(1, booking.get("serial_no").getAsInt());
        assertEquals("Hope Chamber", booking.get("chamber_name").getAsString());

        signIn(doctor);
        DoctorRequestsActivity requests = open(DoctorRequestsActivity.class, null).get();
        waitUntil(() -> shows(requests, "Rahim Uddin"));
        assertTrue(shows(requests, requests.getString(R.string.doc_booking_at, "Hope Chamber")));
    }

    @Test
    public void joinOpensOnlyTheMeetingAndCancelEndsTheBooking() {
        JsonObject doctor = doctor(true);
        JsonObject patient = signInNewUser("Karim");
        int id = book(patient, doctor, "online");
        call("POST", "doctor-booking-update", token(doctor), json("id", id, "status", "confirmed"));
        ActivityController<MyBookingsActivity> c = open(MyBookingsActivity.class, null);
        MyBookingsActivity a = c.get();
        waitUntil(() -> a.bookingsContainer.getChildCount() > 0 && shows(a, a.getString(R.string.status_confirmed)));
        a.bookingsContainer.getChildAt(0).performClick();
        pick(0);
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://meet.example.com/shc-" + id, view.getDataString());
        a.bookingsContainer.getChildAt(0).performClick();
        pick(1);
        positive();
        waitUntil(() -> shows(a, a.getString(R.string.status_cancelled)));
        assertEquals("cancelled", list("my-bookings", token(patient)).get(0).getAsJsonObject().get("status").getAsString());
        assertEquals("cancelled", list("doctor-bookings", token(doctor)).get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void registrationIsCheckedInOrderThenWaitsForReview() {
        signInNewUser("Dr. Selina Parvin");
        ActivityController<DoctorPanelActivity> c = open(DoctorPanelActivity.class, null);
        DoctorPanelActivity panel = c.get();
        waitUntil(() -> shows(panel, panel.getString(R.string.doc_register)));
        click(panel, panel.getString(R.string.doc_register));
        DoctorRegisterActivity reg = next(panel, DoctorRegisterActivity.class).get();
        // The name is filled from the account; the registration number and title are blank.
        click(reg, reg.getString(R.string.doc_send_for_review));
        assertEquals(reg.getString(R.string.doc_error_reg), ShadowToast.getTextOfLatestToast());
        assertTrue(call("GET", "doctor-profile", AppSession.instance.accessToken(), null).getAsJsonObject("data").get("doctor").isJsonNull());
        List<EditText> fields = views(reg.contentLayout, EditText.class);
        fields.get(2).setText("A-55555");
        fields.get(3).setText("Cancer Specialist");
        reg.specialtiesField.performClick();
        pick(15);
        positive();
        click(reg, reg.getString(R.string.doc_send_for_review));
        waitUntil(reg::isFinishing);
        c.pause().resume();
        waitUntil(() -> shows(panel, panel.getString(R.string.doc_status_pending)));
        assertFalse(shows(panel, panel.getString(R.string.doc_requests)));
        JsonObject d = call("GET", "doctor-profile", AppSession.instance.accessToken(), null).getAsJsonObject("data").getAsJsonObject("doctor");
        assertEquals("oncology", d.getAsJsonArray("specialties").get(0).getAsJsonObject().get("key").getAsString());
    }

    @Test
    public void theOperatorsReviewDecidesWhatThePanelShows() {
        JsonObject doctor = doctor(false);
        refused(call("POST", "admin/doctor-review?key=guess", null, json("doctor_id", id(doctor), "status", "approved")), "Operator key");
        review(doctor, "rejected", "Registration number not found");
        signIn(doctor);
        ActivityController<DoctorPanelActivity> c = open(DoctorPanelActivity.class, null);
        DoctorPanelActivity panel = c.get();
        waitUntil(() -> shows(panel, panel.getString(R.string.doc_status_rejected)));
        assertTrue(shows(panel, "Registration number not found\n" + panel.getString(R.string.doc_status_rejected_text)));
        assertFalse(shows(panel, panel.getString(R.string.doc_requests)));
        review(doctor, "approved", null);
        book(createUser(newEmail(), "Secret#123", "Salma"), doctor, "doctor");
        c.pause().resume();
        waitUntil(() -> shows(panel, panel.getString(R.string.doc_requests_waiting, 1)));
        click(panel, panel.getString(R.string.doc_requests));
        DoctorRequestsActivity requests = next(panel, DoctorRequestsActivity.class).get();
        waitUntil(() -> shows(requests, "Salma"));
    }

    @Test
    public void aRequestIsConfirmedThenCompleted() {
        JsonObject doctor = doctor(true);
        JsonObject patient = createUser(newEmail(), "Secret#123", "Nasima");
        book(patient, doctor, "doctor");
        signIn(doctor);
        DoctorRequestDetailActivity detail = openRequest();
        click(detail, detail.getString(R.string.doc_req_confirm));
        views(dialog().getWindow().getDecorView(), EditText.class).get(0).setText("18:30");
        positive();
        waitUntil(() -> shows(detail, detail.getString(R.string.doc_req_complete)));
        click(detail, detail.getString(R.string.doc_req_complete));
        waitUntil(() -> shows(detail, detail.getString(R.string.status_completed)));
        JsonObject booking = list("my-bookings", token(patient)).get(0).getAsJsonObject();
        assertEquals("completed", booking.get("status").getAsString());
        assertEquals("18:30", booking.get("confirmed_time").getAsString());
    }

    @Test
    public void anIllegalStepIsRefused() {
        JsonObject doctor = doctor(true);
        JsonObject patient = createUser(newEmail(), "Secret#123", "Jamal");
        int id = book(patient, doctor, "doctor");
        refused(call("POST", "doctor-booking-update", token(doctor), json("id", id, "status", "completed")), "A pending request cannot become completed");
        // A doctor sees and changes only the bookings made with them.
        JsonObject other = doctor(true);
        assertEquals(0, list("doctor-bookings", token(other)).size());
        refused(call("POST", "doctor-booking-update", token(other), json("id", id, "status", "confirmed")), "Request not found");
        signIn(doctor);
        DoctorRequestDetailActivity detail = openRequest();
        // The patient cancels while the doctor has the request open; confirming it then is refused.
        call("POST", "cancel-booking", token(patient), json("id", id));
        click(detail, detail.getString(R.string.doc_req_confirm));
        positive();
        waitUntil(() -> shows(detail, "A cancelled request cannot become confirmed"));
        assertEquals("cancelled", list("my-bookings", token(patient)).get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void aChamberIsAddedWithItsPlaceAndDeleted() {
        JsonObject doctor = doctor(false);
        signIn(doctor);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(23.75);
        here.setLongitude(90.39);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        ActivityController<DoctorPanelActivity> c = open(DoctorPanelActivity.class, null);
        DoctorPanelActivity panel = c.get();
        waitUntil(() -> shows(panel, panel.getString(R.string.doc_chambers_empty)));
        click(panel, panel.getString(R.string.doc_add_chamber));
        ChamberFormActivity form = next(panel, ChamberFormActivity.class).get();
        List<EditText> fields = views(form.contentLayout, EditText.class);
        fields.get(0).setText("Popular Diagnostic");
        fields.get(2).setText("Dhaka");
        fields.get(6).setText("700");
        views(form.contentLayout, Chip.class).get(0).setChecked(true);
        click(form, form.getString(R.string.doc_place_set));
        click(form, form.getString(R.string.save));
        waitUntil(form::isFinishing);
        JsonObject ch = chambers(doctor).get(0).getAsJsonObject();
        assertEquals("Popular Diagnostic", ch.get("name").getAsString());
        assertEquals(23.75, ch.get("latitude").getAsDouble(), 1e-6);
        assertEquals("sat", ch.getAsJsonArray("days").get(0).getAsString());
        c.pause().resume();
        waitUntil(() -> shows(panel, "Popular Diagnostic"));
        click(panel, "Popular Diagnostic");
        ChamberFormActivity edit = next(panel, ChamberFormActivity.class).get();
        click(edit, edit.getString(R.string.chamber_delete));
        positive();
        waitUntil(edit::isFinishing);
        assertEquals(0, chambers(doctor).size());
    }

    // ---- the server side of a test ----

    /** A user registered as a doctor (oncology, also online), approved by the server's operator when asked. */
    private static JsonObject doctor(boolean approve) {
        JsonObject auth = createUser(newEmail(), "Secret#123", "Doctor");
        JsonArray specialties = new JsonArray();
        specialties.add("oncology");
        JsonObject body = json("name", "Dr. Test " + UUID.randomUUID().toString().substring(0, 6), "reg_no", "A-12345",
                "title", "Cancer Specialist", "specialties", specialties, "is_online", true, "online_fee", 600);
        auth.add("doctor", call("POST", "doctor-register", token(auth), body).getAsJsonObject("data").get("doctor"));
        if (approve) review(auth, "approved", null);
        return auth;
    }

    private static void review(JsonObject doctor, String status, String note) {
        JsonObject reply = call("POST", "admin/doctor-review?key=" + DoctorRoutes.operatorKey(SERVER), null,
                json("doctor_id", id(doctor), "status", status, "note", note));
        assertEquals(status, reply.getAsJsonObject("data").get("status").getAsString());
    }

    private static int book(JsonObject patient, JsonObject doctor, String type) {
        return call("POST", "create-booking", token(patient), json("doctor_id", id(doctor), "booking_type", type,
                "patient_name", patient.getAsJsonObject("user").get("full_name").getAsString(),
                "preferred_date", "2030-01-15")).getAsJsonObject("data").get("id").getAsInt();
    }

    private static int id(JsonObject doctor) {
        return doctor.getAsJsonObject("doctor").get("id").getAsInt();
    }

    private static String name(JsonObject doctor) {
        return doctor.getAsJsonObject("doctor").get("name_en").getAsString();
    }

    private static JsonArray chambers(JsonObject doctor) {
        return call("GET", "doctor-profile", token(doctor), null).getAsJsonObject("data").getAsJsonObject("doctor")
                .getAsJsonArray("chambers");
    }

    private static JsonArray list(String path, String token) {
        return call("GET", path, token, null).getAsJsonObject("data").getAsJsonArray("items");
    }

    private static void refused(JsonObject reply, String message) {
        assertFalse(reply.get("success").getAsBoolean());
        assertTrue(reply.get("message").getAsString(), reply.get("message").getAsString().startsWith(message));
    }

    private static JsonObject json(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v : v == null ? null
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean
                    ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static void signIn(JsonObject auth) {
        AppSession.instance.saveTokens(NetworkConfig.gson.fromJson(auth.get("tokens"), Tokens.class));
        AppSession.instance.saveUser(NetworkConfig.gson.fromJson(auth.get("user"), User.class));
    }

    // ---- the app side ----

    /** The signed-in doctor's first request, opened from the requests list. */
    private DoctorRequestDetailActivity openRequest() {
        DoctorRequestsActivity requests = open(DoctorRequestsActivity.class, null).get();
        waitUntil(() -> requests.listLayout.getChildCount() > 0 && !busy(requests));
        children(requests.listLayout).get(children(requests.listLayout).size() - 1).performClick();
        return next(requests, DoctorRequestDetailActivity.class).get();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static boolean busy(MemberActivity a) {
        return a.binding.progress.getVisibility() == View.VISIBLE;
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void positive() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(int item) {
        dialog().getListView().performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view showing the text (or the row holding it). */
    private static void click(Activity a, String text) {
        for (TextView v : views(a.getWindow().getDecorView(), TextView.class)) {
            if (!text.contentEquals(v.getText()) || !v.isShown()) continue;
            Object target = v;
            while (target instanceof View && !((View) target).hasOnClickListeners()) target = ((View) target).getParent();
            if (!(target instanceof View)) continue;
            ((View) target).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        fail("not on screen: " + text);
    }

    private static boolean shows(Activity a, String text) {
        for (TextView v : views(a.getWindow().getDecorView(), TextView.class)) {
            if (v.isShown() && v.getText().toString().contains(text)) return true;
        }
        return false;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<View> children(LinearLayout parent) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).hasOnClickListeners()) out.add(parent.getChildAt(i));
        }
        return out;
    }

    private static <T extends View> List<T> views(View root, Class<T> cls) {
        List<T> out = new ArrayList<>();
        if (cls.isInstance(root)) out.add(cls.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), cls));
        }
        return out;
    }
}
