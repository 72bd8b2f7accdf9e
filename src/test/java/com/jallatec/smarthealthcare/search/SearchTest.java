package com.jallatec.smarthealthcare.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.jallatec.smarthealthcare.AppTestBase;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.Medicine;
import com.jallatec.smarthealthcare.ui.history.SearchHistoryActivity;
import com.jallatec.smarthealthcare.ui.main.MainActivity;
import com.jallatec.smarthealthcare.ui.medicine.AddMedicineActivity;
import com.jallatec.smarthealthcare.ui.medicine.MedicineDetailsActivity;

import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import unnamed.SearchFragment;

/** The Search tab as MainActivity hosts it, from a signed-in start, against the stand-in server. */
public class SearchTest extends AppTestBase {
    JsonObject auth;
    MainActivity main;
    SearchFragment f;

    @Before
    public void openSearchTab() {
        auth = signInNewUser("Rafi Ahmed");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_search).performClick();
        f = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.fragmentTag(R.id.nav_search));
        settle();
    }

    void type(String q) {
        f.binding.etSearch.setText(q);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitUntil(() -> !f.searchActive);
    }

    void search(String q) {
        f.binding.etSearch.setText(q);
        f.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> !f.searchActive);
    }

    List<String> shown() {
        List<String> out = new ArrayList<>();
        for (Medicine m : f.resultsAdapter.items) out.add(m.brandName + " " + m.dosageForm);
        return out;
    }

    void layoutResults() {
        f.binding.rvResults.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        f.binding.rvResults.layout(0, 0, 1080, 1600);
    }

    void tapFirstRow() {
        layoutResults();
        f.binding.rvResults.getChildAt(0).performClick();
    }

    JsonObject history() {
        return call("GET", "history?type=search&page=1", token(auth), null).getAsJsonObject("data");
    }

    @Test
    public void typingShowsSuggestionsAndATapLogsTheSearch() {
        type("nap");
        assertEquals(List.of("Napa tablet", "Napa syrup", "Napa Drops drops"), shown());
        assertEquals(0, history().get("total").getAsInt());
        tapFirstRow();
        waitUntil(() -> history().get("total").getAsInt() == 1);
        assertEquals("nap", history().getAsJsonArray("items").get(0).getAsJsonObject().get("query").getAsString());
    }

    @Test
    public void fullSearchWithAFormChipShowsOnlyThatFormAndTheCount() {
        search("napa");
        assertEquals("3 results", f.binding.tvResultCount.getText().toString());
        f.binding.chipsForm.check(R.id.chipTablet);
        waitUntil(() -> !f.searchActive);
        assertEquals(List.of("Napa tablet"), shown());
        assertEquals("1 result", f.binding.tvResultCount.getText().toString());
        assertEquals("napa", history().getAsJsonArray("items").get(0).getAsJsonObject().get("query").getAsString());
    }

    @Test
    public void scrollingLoadsPage2() {
        search("a");
        assertEquals(20, f.resultsAdapter.getItemCount());
        layoutResults();
        f.binding.rvResults.scrollBy(0, 5000);
        waitUntil(() -> f.resultsAdapter.getItemCount() > 20);
        String total = f.binding.tvResultCount.getText().toString();
        assertEquals(total, f.resultsAdapter.getItemCount() + " results");
    }

    @Test
    public void aResultOpensItsDetails() {
        search("seclo");
        tapFirstRow();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MedicineDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(MedicineDetailsActivity.class, next).setup().get();
        waitUntil(() -> texts(details.findViewById(R.id.content)).contains("Clopidogrel"));
        String shown = texts(details.findViewById(R.id.content));
        assertTrue(shown, shown.contains("capsule · Square Pharmaceuticals") && shown.contains("Losectil 20 mg"));
    }

    @Test
    public void recentSearchesShowAndClear() {
        search("ace");
        f.binding.btnClear.performClick();
        waitUntil(() -> f.binding.chipsRecent.getChildCount() == 1);
        assertEquals(View.VISIBLE, f.binding.recentSection.getVisibility());
        assertEquals("ace", ((TextView) f.binding.chipsRecent.getChildAt(0)).getText().toString());
        f.binding.btnClearRecent.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> f.binding.recentSection.getVisibility() == View.GONE);
        assertEquals(0, history().get("total").getAsInt());
        // A search made elsewhere shows when the tab is reselected.
        call("GET", "search-medicine?q=fexo&record=1", token(auth), null);
        main.findViewById(R.id.nav_search).performClick();
        waitUntil(() -> f.binding.chipsRecent.getChildCount() == 1);
    }

    @Test
    public void searchHistoryFromTheDrawerListsAndClears() {
        search("napa");
        click(main.findViewById(R.id.drawerMenu), main.getString(R.string.drawer_search_history));
        SearchHistoryActivity h = Robolectric.buildActivity(SearchHistoryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitUntil(() -> h.list.getChildCount() == 1);
        assertTrue(texts(h.list), texts(h.list).contains("napa\n3 results"));
        h.clearButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> h.empty.getVisibility() == View.VISIBLE);
        assertEquals(0, history().get("total").getAsInt());
    }

    AddMedicineActivity openAddMedicine() {
        search("Zorbex");
        assertEquals(View.VISIBLE, f.binding.empty.retry.getVisibility());
        f.binding.empty.retry.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        AddMedicineActivity add = Robolectric.buildActivity(AddMedicineActivity.class, next).setup().get();
        settle();
        return add;
    }

    @Test
    public void aSubmissionAppearsInTheListWithItsStatus() {
        AddMedicineActivity add = openAddMedicine();
        assertEquals("Zorbex", add.binding.brandNameInput.getText().toString());
        add.binding.strengthInput.setText("10 mg");
        add.binding.submitButton.performClick();
        waitUntil(() -> add.binding.submissionList.getChildCount() == 1);
        View row = add.binding.submissionList.getChildAt(0);
        assertEquals("Zorbex 10 mg", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("Pending", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
    }

    @Test
    public void anEmptySubmissionIsRefused() {
        AddMedicineActivity add = openAddMedicine();
        add.binding.brandNameInput.setText(" Z ");
        add.binding.submitButton.performClick();
        settle();
        assertEquals(main.getString(R.string.add_medicine_brand_error), add.binding.brandNameLayout.getError());
        assertEquals(0, call("GET", "medicine-submissions", token(auth), null).getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void voiceSearchFillsTheField() {
        f.binding.btnVoice.performClick();
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        ArrayList<String> words = new ArrayList<>(List.of("maxpro"));
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(RecognizerIntent.EXTRA_RESULTS, words));
        waitUntil(() -> !f.searchActive && !f.resultsAdapter.items.isEmpty());
        assertEquals("maxpro", f.binding.etSearch.getText().toString());
        assertEquals(List.of("Maxpro tablet"), shown());
    }

    @Test
    public void photoSearchFillsTheFieldWithThePicturesText() throws Exception {
        main.findViewById(R.id.nav_home).performClick();
        click(main.findViewById(R.id.fragmentContainer), main.getString(R.string.home_tile_ocr));
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        // The camera app writes a JPEG whose comment segment carries the text.
        byte[] text = "Sergel".getBytes("UTF-8");
        try (OutputStream out = main.getContentResolver().openOutputStream(main.photoSearch.extra)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xFE, 0, (byte) (text.length + 2)});
            out.write(text);
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent());
        waitUntil(() -> !f.searchActive && !f.resultsAdapter.items.isEmpty());
        assertEquals(R.id.nav_search, main.selectedNavId);
        assertEquals("Sergel", f.binding.etSearch.getText().toString());
        assertEquals(List.of("Sergel capsule"), shown());
    }

    /** Clicks the clickable view that holds the text. */
    static boolean click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            while (!v.isClickable()) v = (View) v.getParent();
            return v.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (click(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
