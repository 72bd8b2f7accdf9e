package com.jallatec.smarthealthcare.knowledge;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jallatec.smarthealthcare.AppTestBase;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.ai.AiChatActivity;
import com.jallatec.smarthealthcare.ui.ai.InteractionCheckerActivity;
import com.jallatec.smarthealthcare.ui.article.ArticleActivity;
import com.jallatec.smarthealthcare.ui.disease.DiseaseDetailActivity;
import com.jallatec.smarthealthcare.ui.disease.DiseasesActivity;
import com.jallatec.smarthealthcare.ui.home.HealthTipsActivity;
import com.jallatec.smarthealthcare.ui.main.MainActivity;
import com.jallatec.smarthealthcare.ui.weather.WeatherActivity;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import standin.HomeRoutes;
import unnamed.TtsSpeaker;

/** The knowledge screens (AI chat, interactions, diseases, articles, weather, read-aloud) on the stand-in server. */
public class KnowledgeTest extends AppTestBase {
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Clicks the view that shows this text and builds the screen that the click starts. */
    static <T extends Activity> T open(Activity from, String text, Class<T> screen) {
        View v = find(from.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** All texts under a view, one a line. */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    static JsonObject data(JsonObject auth, String path) {
        return call("GET", path, token(auth), null).getAsJsonObject("data");
    }

    @Test
    public void aiChatShowsStatusThenAnswersAndCountsDown() {
        signInNewUser("Rafi Ahmed");
        AiChatActivity a = start(AiChatActivity.class, intent(AiChatActivity.class));
        waitUntil(() -> a.binding.inputField.isEnabled());
        assertEquals(a.getString(R.string.ai_welcome_text), a.binding.welcomeText.getText().toString());
        assertEquals(a.getString(R.string.ai_remaining, 20), a.binding.remainingText.getText().toString());
        a.binding.inputField.setText("What helps with dengue fever?");
        a.binding.sendButton.performClick();
        waitUntil(() -> !a.sending);
        String chat = texts(a.binding.messageList);
        assertTrue(chat, chat.contains("What helps with dengue fever?\n(Stand-in assistant") && chat.contains("Dengue fever: "));
        assertEquals(a.getString(R.string.ai_remaining, 19), a.binding.remainingText.getText().toString());
    }

    @Test
    public void aiChatPastTheDailyLimitGivesTheQuestionBack() {
        JsonObject auth = signInNewUser("Rafi Ahmed");
        JsonObject body = new JsonObject();
        body.addProperty("message", "fever");
        for (int i = 0; i < 20; i++) call("POST", "ai-chat", token(auth), body);
        AiChatActivity a = start(AiChatActivity.class, intent(AiChatActivity.class));
        waitUntil(() -> a.binding.inputField.isEnabled());
        assertEquals(a.getString(R.string.ai_remaining, 0), a.binding.remainingText.getText().toString());
        a.binding.inputField.setText("cough");
        a.binding.sendButton.performClick();
        waitUntil(() -> !a.sending);
        assertEquals("cough", a.binding.inputField.getText().toString());
        assertTrue(a.messages.isEmpty());
        assertTrue(texts(a.getWindow().getDecorView()).contains("all of today's 20 questions"));
    }

    static void pick(InteractionCheckerActivity a, String name) {
        a.binding.searchInput.setText(name);
        ShadowLooper.idleMainLooper(400, MILLISECONDS);
        waitUntil(() -> a.binding.resultsContainer.getVisibility() == View.VISIBLE);
        a.binding.resultsContainer.getChildAt(0).performClick();
    }

    @Test
    public void interactionOfTwoMedicinesGivesTheMajorVerdictAndTheirRow() {
        signInNewUser("Nila Das");
        InteractionCheckerActivity a = start(InteractionCheckerActivity.class, intent(InteractionCheckerActivity.class));
        pick(a, "Zimax");
        a.binding.checkButton.performClick();
        assertFalse(a.isChecking); // one medicine is not enough to check
        pick(a, "Ciprocin");
        assertEquals(2, a.binding.selectedChips.getChildCount());
        a.binding.checkButton.performClick();
        waitUntil(() -> !a.isChecking);
        assertEquals(a.getString(R.string.interaction_verdict_major), a.binding.verdictCard.getText().toString());
        assertEquals(1, a.binding.dbItems.getChildCount());
        assertTrue(texts(a.binding.dbItems).startsWith("Zimax 500 mg + Ciprocin 500 mg\n"));
        assertEquals(View.VISIBLE, a.binding.aiSection.getVisibility());
        assertTrue(a.binding.aiSummary.getText().toString().contains("1 of 1 pairs interact"));
    }

    @Test
    public void diseaseListByCategoryOpensADiseasesDetails() {
        JsonObject auth = signInNewUser("Mou Roy");
        DiseasesActivity a = start(DiseasesActivity.class, intent(DiseasesActivity.class));
        waitUntil(() -> !a.binding.swipe.isRefreshing());
        int all = a.binding.list.getChildCount();
        find(a.binding.categoryChips, a.getString(R.string.dcat_emergency)).performClick();
        assertEquals(5, a.binding.list.getChildCount());
        assertTrue(all > 5);
        a.binding.searchInput.setText("chest pain");
        assertEquals(1, a.binding.list.getChildCount());
        DiseaseDetailActivity d = open(a, "হার্ট অ্যাটাক", DiseaseDetailActivity.class);
        waitUntil(() -> d.disease != null);
        JsonObject disease = data(auth, "disease?id=" + d.getIntent().getIntExtra("disease_id", 0));
        assertEquals("Heart attack", disease.get("name_en").getAsString());
        assertEquals("হার্ট অ্যাটাক", d.binding.name.getText().toString());
        assertEquals(disease.get("summary_en").getAsString(), d.binding.summary.getText().toString());
        assertEquals(View.VISIBLE, d.binding.emergencyBanner.getVisibility());
        assertEquals(disease.getAsJsonArray("symptoms_en").size(), d.binding.symptomsList.getChildCount());
    }

    @Test
    public void missingDiseaseClosesItsScreen() {
        signInNewUser("Mou Roy");
        DiseaseDetailActivity d = start(DiseaseDetailActivity.class, intent(DiseaseDetailActivity.class).putExtra("disease_id", 999));
        waitUntil(d::isFinishing);
        assertEquals("Not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void articleFromTheTipsShowsTheServersArticleWithItsCover() {
        JsonObject auth = signInNewUser("Sumi Akter");
        HealthTipsActivity tips = start(HealthTipsActivity.class, intent(HealthTipsActivity.class));
        waitUntil(() -> !tips.binding.swipe.isRefreshing());
        JsonObject first = data(auth, "articles?page=1").getAsJsonArray("items").get(0).getAsJsonObject();
        ArticleActivity a = open(tips, first.get("title_en").getAsString(), ArticleActivity.class);
        waitUntil(() -> a.article != null);
        JsonObject article = data(auth, "article?id=" + first.get("id"));
        assertEquals(article.get("title_en").getAsString(), a.binding.title.getText().toString());
        assertEquals(article.get("content_en").getAsString(), a.binding.content.getText().toString());
        assertTrue(a.binding.meta.getText().toString().toLowerCase().startsWith(article.get("category").getAsString().replace('_', ' ')));
        waitUntil(() -> a.binding.cover.getDrawable() != null);
    }

    @Test
    public void weatherForTheDeviceLocationThenOnTheHomeCard() {
        HomeRoutes.clock = Clock.fixed(Instant.now(), ZoneOffset.UTC);
        JsonObject auth = signInNewUser("Tania Islam");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        WeatherActivity w = open(main, main.getString(R.string.drawer_weather), WeatherActivity.class);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(23.81);
        here.setLongitude(90.41);
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(here);
        waitUntil(() -> w.binding.contentLayout.getVisibility() == View.VISIBLE);
        JsonObject now = data(auth, "weather?lat=" + w.preferences.getLatitude() + "&lon=" + w.preferences.getLongitude()).getAsJsonObject("current");
        String temp = w.getString(R.string.weather_temp, Math.round(now.get("temp").getAsDouble()));
        assertEquals(temp, w.binding.temperatureText.getText().toString());
        assertTrue(w.binding.detailsText.getText().toString().contains("Humidity " + now.get("humidity") + "%"));
        MainActivity home = start(MainActivity.class, intent(MainActivity.class));
        TextView homeTemp = home.findViewById(R.id.tvWeatherTemp);
        waitUntil(() -> homeTemp.getText().length() > 0);
        assertEquals(temp, homeTemp.getText().toString());
        assertEquals(w.binding.iconText.getText().toString(), ((TextView) home.findViewById(R.id.tvWeatherIcon)).getText().toString());
        HomeRoutes.clock = Clock.systemUTC();
    }

    @Test
    public void weatherWithoutLocationAsksForIt() {
        signInNewUser("Tania Islam");
        WeatherActivity w = start(WeatherActivity.class, intent(WeatherActivity.class));
        assertEquals(w.getString(R.string.weather_need_location), w.binding.errorState.text.getText().toString());
        assertEquals(w.getString(R.string.weather_allow), w.binding.errorState.retry.getText().toString());
    }

    @Test
    public void readAloudSpeaksTheDiseaseOnceTheEngineIsReady() {
        signInNewUser("Sumi Akter");
        ShadowTextToSpeech.addLanguageAvailability(TtsSpeaker.BENGALI_BD);
        DiseaseDetailActivity d = start(DiseaseDetailActivity.class, intent(DiseaseDetailActivity.class).putExtra("disease_id", 11));
        waitUntil(() -> d.disease != null);
        assertFalse(d.binding.actionButton.isEnabled());
        ShadowTextToSpeech tts = shadowOf(d.ttsSpeaker.tts);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(d.binding.actionButton.isEnabled());
        d.binding.actionButton.performClick();
        assertTrue(tts.getLastSpokenText(), tts.getLastSpokenText().startsWith("হার্ট অ্যাটাক.\nBlood flow to part of the heart is blocked; every minute counts.\n"
                + d.getString(R.string.disease_symptoms) + ".\nchest pain, pain in the left arm or jaw"));
    }
}
