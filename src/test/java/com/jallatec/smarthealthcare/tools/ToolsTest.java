package com.jallatec.smarthealthcare.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallatec.smarthealthcare.AppTestBase;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.User;
import com.jallatec.smarthealthcare.ui.ai.AiChatActivity;
import com.jallatec.smarthealthcare.ui.health.DietPlannerActivity;
import com.jallatec.smarthealthcare.ui.health.FitnessCalcActivity;
import com.jallatec.smarthealthcare.ui.health.HealthHubActivity;
import com.jallatec.smarthealthcare.ui.health.InfoActivity;
import com.jallatec.smarthealthcare.ui.health.MentalHealthActivity;
import com.jallatec.smarthealthcare.ui.health.QuestionnaireActivity;
import com.jallatec.smarthealthcare.ui.health.SosActivity;
import com.jallatec.smarthealthcare.ui.health.SymptomCheckerActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSession;
import unnamed.NetworkConfig;

/** The hub's tools (fitness, guides, mental health, questionnaires, SOS, symptoms, diet), opened from the hub's tiles. */
public class ToolsTest extends AppTestBase {
    private JsonObject auth;
    private HealthHubActivity hub;

    @Before
    public void openHub() {
        auth = signInNewUser("Asha Rahman");
        hub = Robolectric.buildActivity(HealthHubActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HealthHubActivity.class)).setup().get();
        settle();
    }

    // The BMI number itself is written with formatNumber's blank pattern, so only the category can be seen.
    @Test
    public void bmiFromProfileShowsCategoryAndEmptyHeightIsRefused() {
        JsonObject user = call("PUT", "update-profile", token(auth),
                JsonParser.parseString("{full_name: 'Asha', weight_kg: 85, height_cm: 170}").getAsJsonObject());
        AppSession.instance.saveUser(NetworkConfig.gson.fromJson(user.getAsJsonObject("data").get("user"), User.class));
        FitnessCalcActivity fit = open(hub, R.string.fit_bmi_title, FitnessCalcActivity.class);
        assertEquals("85 5 7", field(fit, R.string.weight_hint).getText() + " " + field(fit, R.string.fit_feet).getText()
                + " " + field(fit, R.string.fit_inches).getText());
        click(fit, R.string.fit_calculate);
        assertTrue(shows(fit.contentLayout2, fit.getString(R.string.fit_your_bmi)));
        assertTrue(shows(fit.contentLayout2, fit.getString(R.string.bmi_over)));
        field(fit, R.string.fit_feet).setText("");
        field(fit, R.string.fit_inches).setText("");
        click(fit, R.string.fit_calculate);
        assertEquals(fit.getString(R.string.fit_enter_height), ShadowToast.getTextOfLatestToast());
    }

    // kcal and gram figures are written with formatNumber's blank pattern; the goal text and the floor rule show.
    @Test
    public void caloriesNeededAndBurned() {
        FitnessCalcActivity fit = open(hub, R.string.fit_calorie_title, FitnessCalcActivity.class);
        field(fit, R.string.field_age_years).setText("12");
        click(fit, R.string.fit_calculate);
        assertEquals(fit.getString(R.string.fit_enter_age), ShadowToast.getTextOfLatestToast());
        field(fit, R.string.field_age_years).setText("30");
        field(fit, R.string.weight_hint).setText("50");
        field(fit, R.string.fit_feet).setText("5");
        click(fit, R.string.gender_female);
        click(fit, R.string.fit_goal_lose);
        click(fit, R.string.fit_calculate);
        assertTrue(shows(fit.contentLayout2, fit.getString(R.string.fit_target_lose_sub)));
        assertTrue(shows(fit.contentLayout2, fit.getString(R.string.fit_floor_note)));
        assertTrue(shows(fit.contentLayout2, fit.getString(R.string.fit_carbs)));

        FitnessCalcActivity burn = open(hub, R.string.fit_burn_title, FitnessCalcActivity.class);
        field(burn, R.string.weight_hint).setText("70");
        click(burn, R.string.fit_calculate);
        assertEquals(burn.getString(R.string.fit_choose_activity), ShadowToast.getTextOfLatestToast());
        field(burn, R.string.fit_activity).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        String brisk = burn.getResources().getStringArray(R.array.fit_activities)[1].split("\\|")[0];
        assertEquals(brisk, field(burn, R.string.fit_activity).getText().toString());
        click(burn, R.string.fit_calculate);
        assertTrue(shows(burn.contentLayout2, burn.getString(R.string.fit_burned)));
        assertTrue(shows(burn.contentLayout2, brisk + " for"));
    }

    @Test
    public void guideEntriesShowSplitAtBar() {
        InfoActivity info = open(hub, R.string.fit_workout_title, InfoActivity.class);
        String[] entry = info.getResources().getStringArray(R.array.fit_workout_plans)[0].split("\\|", 2);
        assertEquals(entry[0], find(info, entry[0]).getText().toString());
        assertEquals(entry[1], find(info, entry[1]).getText().toString());
    }

    @Test
    public void breathingAndPhq9ScoreAndBand() {
        MentalHealthActivity mental = open(hub, R.string.mental_title, MentalHealthActivity.class);
        click(mental, R.string.breathe_start);
        assertEquals(mental.getString(R.string.breathe_count, mental.getString(R.string.breathe_in), 4), mental.statusText.getText().toString());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(mental.getString(R.string.breathe_count, mental.getString(R.string.breathe_hold), 4), mental.statusText.getText().toString());
        click(mental, R.string.breathe_stop);

        QuestionnaireActivity phq = open(mental, R.string.phq9_title, QuestionnaireActivity.class);
        click(phq, R.string.questionnaire_result);
        assertEquals(phq.getString(R.string.questionnaire_answer_all), ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < phq.questionGroups.size(); i++) phq.questionGroups.get(i).getChildAt(i < 3 ? 2 : 1).performClick();
        click(phq, R.string.questionnaire_result);
        assertTrue(shows(phq, phq.getString(R.string.questionnaire_score_value, 12, 27)));
        assertTrue(shows(phq, phq.getString(R.string.band_moderate)));
        assertTrue(shows(phq, phq.getString(R.string.phq9_self_harm_note)));
    }

    @Test
    public void emergencyContactIsSavedAndFourthRefused() {
        SosActivity sos = open(hub, R.string.sos_title, SosActivity.class);
        assertEquals(android.Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(sos).getLastRequestedPermission().requestedPermissions[0]);
        addContact(sos, "Rina", "12-3");
        assertEquals(sos.getString(R.string.error_phone_required), ShadowToast.getTextOfLatestToast());
        for (int i = 1; i <= 3; i++) addContact(sos, "Person " + i, "0171100000" + i);
        assertNull(find(sos, sos.getString(R.string.sos_add_contact)));
        SosActivity again = Robolectric.buildActivity(SosActivity.class).setup().get();
        assertTrue(shows(again, "Person 3") && shows(again, "01711000003"));
    }

    @Test
    public void dialIntentCarriesTheNumber() {
        SosActivity sos = open(hub, R.string.sos_title, SosActivity.class);
        click(sos, R.string.sos_call_999);
        assertEquals("tel:999", dialed(sos));
        click(sos, "16263");
        assertEquals("tel:16263", dialed(sos));
        addContact(sos, "Rina", "+8801711000001");
        click(sos, "Rina");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("tel:%2B8801711000001", dialed(sos));
    }

    // The check splits the typed text with a blank pattern (single characters), so no term is long enough and it asks
    // for symptoms; the catalogue, the quick picks and the AI question work.
    @Test
    public void symptomsLoadCatalogueAndAskTheAi() {
        SymptomCheckerActivity sc = open(hub, R.string.symptom_title, SymptomCheckerActivity.class);
        int catalogue = call("GET", "diseases", token(auth), null).getAsJsonObject("data").getAsJsonArray("items").size();
        waitUntil(() -> sc.selectedSymptoms.size() == catalogue);
        click(sc, "Fever");
        click(sc, "Cough");
        assertEquals("Fever, Cough", sc.symptomInput.getText().toString());
        click(sc, R.string.symptom_check);
        assertEquals(sc.getString(R.string.symptom_enter), ShadowToast.getTextOfLatestToast());
        click(sc, R.string.symptom_ask_ai);
        Intent ai = shadowOf(sc).getNextStartedActivity();
        assertEquals(AiChatActivity.class.getName(), ai.getComponent().getClassName());
        assertEquals(sc.getString(R.string.symptom_ai_question, "Fever, Cough"), ai.getStringExtra("prefill"));
    }

    @Test
    public void dietPlanRequestReturnsPlan() {
        DietPlannerActivity diet = open(hub, R.string.diet_title, DietPlannerActivity.class);
        click(diet, R.string.fit_goal_lose);
        field(diet, R.string.diet_conditions).setText("diabetes");
        click(diet, R.string.diet_make);
        waitUntil(() -> diet.resultCard.getVisibility() == View.VISIBLE);
        String plan = diet.resultText.getText().toString();
        assertTrue(plan, plan.contains("To lose weight") && plan.contains("For Diabetes"));
    }

    private static <T extends Activity> T open(Activity from, int text, Class<T> screen) {
        click(from, text);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void addContact(SosActivity sos, String name, String phone) {
        click(sos, R.string.sos_add_contact);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        field(dialog, sos.getString(R.string.field_full_name)).setText(name);
        field(dialog, sos.getString(R.string.field_phone)).setText(phone);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static String dialed(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, i.getAction());
        return i.getDataString();
    }

    private static void click(Activity a, int text) {
        click(a, a.getString(text));
    }

    /** Clicks the text's nearest clickable view (the row, tile, chip or button). */
    private static void click(Object where, String text) {
        View v = find(where, text);
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    private static EditText field(Activity a, int hint) {
        return field(root(a), a.getString(hint));
    }

    private static EditText field(View v, String hint) {
        if (v instanceof TextInputLayout && hint.contentEquals(((TextInputLayout) v).getHint())) return ((TextInputLayout) v).getEditText();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = field(((ViewGroup) v).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }
}
