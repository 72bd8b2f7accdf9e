/*
 * Shows one of three searchable directories (lab tests, online doctors or in-person doctors),
 * chosen by the "mode" extra. onCreate builds the header, filter, search field and result area,
 * then calls loadResults, which sends one network call for the mode. The callbacks handed the
 * activity fill labTests or doctors (and doctorList), and renderList rebuilds the visible rows
 * from those lists. renderList filters by the search text on each call and does not refetch.
 * Changing the specialty or disease filter therefore needs a new loadResults call.
 */
package com.jallatec.smarthealthcare.ui.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.DoctorModels;
import com.jallatec.smarthealthcare.data.model.HealthModels;
import com.jallatec.smarthealthcare.data.model.ListResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ActionClickListener;
import retrofit2.Call;
import unnamed.CallbackDispatcher;
import unnamed.DirectoryClickListener;
import unnamed.DirectoryLoadCallback;
import unnamed.DistanceComparator;
import unnamed.DoctorLoadCallback;
import unnamed.DoctorUtils;
import unnamed.ItemRowCardBinding;
import unnamed.MemberActivity;
import unnamed.NetworkConfig;
import unnamed.PreferenceUtils;
import unnamed.SearchTextWatcher;
import unnamed.ViewFactory;

/**
 * Directory of lab tests and doctors. The "mode" extra selects lab tests, online doctors
 * or in-person doctors.
 */
public class DirectoryActivity extends MemberActivity {
    public static final int zeroCode = 0;

    /**
     * "lab" selects lab tests and "online" selects online doctors. Any other value, including the
     * "doctor" default set in onCreate, lists in-person doctors.
     */
    public String mode;
    public final ArrayList<DoctorModels.Doctor> doctors = new ArrayList<>();
    public final ArrayList<HealthModels.LabTest> labTests = new ArrayList<>();
    public LinearLayout resultsLayout;
    public LinearLayout suggestionsLayout;
    public TextInputEditText searchField;
    public TextInputEditText specialtyField;
    /**
     * Null means no disease filter: onCreate stores only positive "disease_id" extras. A non-null
     * value hides the specialty picker, enables the suggestion banner and changes the empty-list
     * message.
     */
    public Integer diseaseId;
    /**
     * Sent as the specialty argument of getDoctors. A non-null value counts as an active filter
     * when renderList picks its empty message.
     */
    public String specialty;
    /**
     * renderList reads its suggested block for the banner and checks it for null first, so the
     * banner is skipped until a doctor list has arrived.
     */
    public DoctorModels.DoctorList doctorList;

    /** Last known coordinates; when set, doctors are sorted by distance. */
    public double[] location;

    /**
     * The only extra set here is "mode". onCreate also reads the optional "disease_id", "query"
     * and "disease_name" extras, which callers add to the returned Intent themselves.
     */
    public static Intent createIntent(Context context, String mode) {
        return new Intent(context, DirectoryActivity.class).putExtra("mode", mode);
    }

    /** True when the query is empty or one of the lowercased values contains it. */
    public static boolean matchesQuery(String query, String... values) {
        // The query must already be lowercased, because only the values are lowercased here. For
        // example, "card" matches "Cardiology", but "Card" never matches. Null values are skipped,
        // and an empty query accepts every item.
        if (!query.isEmpty()) {
            for (String value : values) {
                if (value != null && value.toLowerCase(Locale.ROOT).contains(query)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the RequestPermission contract, so it is launched with a permission name. The result
     * goes to the CallbackDispatcher created with tag 4.
     */
    public final ActivityResultLauncher<String> resultLauncher;

    public DirectoryActivity() {
        ActivityResultContracts.RequestPermission resultContract = new ActivityResultContracts.RequestPermission();
        // Registration happens in the constructor because AndroidX requires result launchers to be
        // registered before the activity reaches the started state.
        resultLauncher = registerForActivityResult((ActivityResultContract) resultContract, new CallbackDispatcher(this, (byte) 4));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = getIntent().getStringExtra("mode");
        // A missing extra falls back to the in-person doctor list, so the null checks below never
        // see a null mode.
        if (mode == null) mode = "doctor";
        boolean labs = "lab".equals(mode);
        int dId = getIntent().getIntExtra("disease_id", 0);
        // A missing extra reads as 0, and any value of 0 or less becomes null (no disease filter).
        diseaseId = dId > 0 ? dId : null;

        // The same three-way choice picks the intro text below.
        int titleRes = labs
                ? R.string.lab_title
                : "online".equals(mode) ? R.string.online_title : R.string.doctors_title;
        setUpContainer(titleRes);

        ViewFactory.addBody(contentLayout, getString(labs ? R.string.lab_intro
                : "online".equals(mode) ? R.string.online_intro : R.string.doctors_intro))
                .setTextColor(getColor(R.color.text_secondary));

        suggestionsLayout = new LinearLayout(this);
        suggestionsLayout.setOrientation(LinearLayout.VERTICAL);
        // Added before the picker and search field, so the suggestion banner and the location
        // prompt appear above the filters.
        contentLayout.addView(suggestionsLayout, ViewFactory.createLayoutParams(this, 0));

        if (!labs) {
            specialtyField = ViewFactory.addPickerField(contentLayout,
                    getString(R.string.doc_filter_specialty),
                    new DirectoryClickListener(this, (byte) 0));
            specialtyField.setText(R.string.doc_all_specialties);
            // The specialty picker is hidden when a disease was passed in.
            specialtyField.setVisibility(diseaseId == null ? View.VISIBLE : View.GONE);
            ((View)specialtyField.getParent().getParent()).setVisibility(
                    diseaseId == null ? View.VISIBLE : View.GONE);
        }

        searchField = ViewFactory.addInputField(contentLayout,
                getString(labs ? R.string.lab_search : R.string.doctors_search),
                InputType.TYPE_CLASS_TEXT, 60, 10);
        // The query extra is applied only on first creation. When the activity is recreated, the
        // field's restored text stays in place.
        if (savedInstanceState == null) {
            searchField.setText(getIntent().getStringExtra("query"));
        }
        // The watcher is attached after the prefill, so setting the initial query does not trigger
        // it.
        searchField.addTextChangedListener(new SearchTextWatcher(this, (byte) 0));

        resultsLayout = new LinearLayout(this);
        resultsLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(resultsLayout, ViewFactory.createLayoutParams(this, 4));

        ViewFactory.addButton(contentLayout, getString(R.string.bookings_mine), false, 16)
                .setOnClickListener(new DirectoryClickListener(this, (byte) 1));
        if (!labs) {
            ViewFactory.addButton(contentLayout, getString(R.string.doc_for_doctors), false, 8)
                    .setOnClickListener(new DirectoryClickListener(this, (byte) 2));
            // Coordinates used to sort doctors by distance.
            location = DoctorUtils.getLastKnownCoordinates(this);
        }
        // Every mode loads at once. The results area stays empty until the callback fills a list
        // and renders it.
        loadResults();
    }

    public final void loadResults() {
        // The heartbeat indicator is turned on here. It is expected to be turned off by the
        // callbacks.
        setHeartbeatVisible(true);
        if ("lab".equals(mode)) {
            Call<ApiResponse<ListResult<HealthModels.LabTest>>> call = NetworkConfig.clientA.getLabTests();
            // The call is kept in activeRequests together with the activity's other in-flight
            // calls.
            activeRequests.add(call);
            call.enqueue(new DirectoryLoadCallback(this));
        } else {
            // Sends 1 for online mode and 0 otherwise. The specialty and diseaseId filters may
            // each be null, and the last argument is always null here.
            Call<ApiResponse<DoctorModels.DoctorList>> call = NetworkConfig.clientA.getDoctors("online".equals(mode) ? 1 : 0, specialty, diseaseId, null);
            activeRequests.add(call);
            call.enqueue(new DoctorLoadCallback(this));
        }
    }

    public final void renderList() {
        // The list is rebuilt from scratch on each call, so renderList can run on every keystroke
        // and again after each load.
        resultsLayout.removeAllViews();
        // Locale.ROOT is used to match matchesQuery, which lowercases the values the same way.
        // This keeps matching independent of the device language.
        String q = ViewFactory.getTrimmedText(searchField).toLowerCase(Locale.ROOT);
        int count = 0;
        boolean labs = "lab".equals(mode);
        if (labs) {
            for (HealthModels.LabTest t : labTests) {
                if (!matchesQuery(q, t.nameEn, t.nameBn, t.descriptionEn, t.descriptionBn, t.labName)) continue;
                // count counts only rows that pass the query, so it can be 0 even when tests were
                // loaded.
                count++;
                String title = PreferenceUtils.selectValue(t.nameEn, t.nameBn);
                String description = PreferenceUtils.selectValue(t.descriptionEn, t.descriptionBn);
                String prep = PreferenceUtils.selectValue(t.preparationEn, t.preparationBn);
                String preparation = TextUtils.isEmpty(prep)
                        ? null : getString(R.string.lab_preparation) + ": " + prep;
                String labName = t.labName;
                String homeCollection = t.homeCollection
                        ? getString(R.string.lab_home_collection) : null;
                
                // Only non-empty parts are joined, each on its own line. For example, a
                // description and a lab name, with no preparation or home collection, give
                // "description\nlab name" with no blank lines.
                StringBuilder bodyBuilder = new StringBuilder();
                for (String s : new String[]{description, preparation, labName, homeCollection}) {
                    if (!TextUtils.isEmpty(s)) {
                        if (bodyBuilder.length() > 0) bodyBuilder.append("\n");
                        bodyBuilder.append(s);
                    }
                }
                
                ItemRowCardBinding row = ViewFactory.addItemRow(resultsLayout, R.drawable.ic_science, title,
                        bodyBuilder.toString(), null,
                        new ActionClickListener(this, t, title, (byte) 1));
                // A null price shows the "on confirmation" text instead of a formatted amount.
                ViewFactory.showText(row, "", t.price == null
                        ? getString(R.string.price_on_confirmation)
                        : getString(R.string.price_bdt, formatNumber(t.price)));
            }
        } else {
            // Banner with the suggested specialties when opened for a disease.
            suggestionsLayout.removeAllViews();
            // The banner needs all three values. Without a diseaseId it is never shown, even if
            // the response contains suggestions.
            if (diseaseId != null && doctorList != null && doctorList.suggested != null) {
                LinearLayout sug = ViewFactory.addCard(suggestionsLayout, 10);
                sug.setBackgroundResource(R.drawable.bg_glass_neon);
                DoctorModels.Suggested s = doctorList.suggested;
                String diseaseName = PreferenceUtils.selectValue(s.diseaseEn, s.diseaseBn);
                // If the selected disease name is empty, the "disease_name" extra is used instead.
                ViewFactory.addTextView(sug, getString(R.string.doc_suggested_for,
                        TextUtils.isEmpty(diseaseName) ? getIntent().getStringExtra("disease_name") : diseaseName),
                        R.style.SmartHealth_Text_Heading, 0);
                // Each specialty is reduced to the value PreferenceUtils.selectValue picks from
                // its two names. The caption is added only if at least one remains.
                List<String> specs = new ArrayList<>();
                if (doctorList.suggested.specialties != null) {
                    for (DoctorModels.Specialty spec : doctorList.suggested.specialties) {
                        specs.add(PreferenceUtils.selectValue(spec.en, spec.bn));
                    }
                }
                if (!specs.isEmpty()) {
                    ViewFactory.addCaption(sug, getString(R.string.doc_suggested_specialties,
                            TextUtils.join(", ", specs)));
                }
            }

            // Unused read of the shared DoctorUtils instance.
            com.google.gson.Gson jsonContext = DoctorUtils.instance;
            // Offer location access when it is not granted and doctors are listed.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0
                    && !doctors.isEmpty()) {
                // checkSelfPermission returns 0 for PERMISSION_GRANTED. The prompt therefore
                // appears only when coarse location is missing and at least one doctor was loaded.
                ViewFactory.addCaption(suggestionsLayout, getString(R.string.doc_location_hint));
                ViewFactory.addButton(suggestionsLayout, getString(R.string.doc_allow_location),
                        false, 4).setOnClickListener(new DirectoryClickListener(this, (byte) 4));
            }

            // The list is sorted as a copy, so the loaded doctors list keeps its server order.
            // Sorting happens only when onCreate obtained coordinates.
            java.util.ArrayList<DoctorModels.Doctor> sortedDoctors = new java.util.ArrayList<>(doctors);
            double[] location = this.location;
            if (location != null) {
                sortedDoctors.sort(new DistanceComparator(this));
            }
            for (DoctorModels.Doctor d : sortedDoctors) {
                // All chambers are joined into one space-separated string, so the query can match
                // any chamber's name, address or district.
                StringBuilder chamberText = new StringBuilder();
                if (d.chambers != null) {
                    for (DoctorModels.Chamber c : d.chambers) chamberText
                            .append(c.name).append(' ').append(c.address).append(' ').append(c.district).append(' ');
                }
                if (!matchesQuery(q, d.nameEn, d.nameBn, d.specialtyEn, d.specialtyBn,
                        DoctorUtils.specialtyText(d), d.hospitalEn, d.hospitalBn, d.district, chamberText.toString())) {
                    continue;
                }
                count++;
                // The possibly null coordinates and the online flag are passed on, so each row can
                // show distance and mode-specific content.
                DoctorUtils.bindDoctorView(resultsLayout, d, location, "online".equals(mode));
            }
        }
        // When no rows are shown, the message depends on what was loaded. If items were loaded but
        // none matched, the user sees search_nothing. If nothing was loaded, labs get lab_empty;
        // doctors with a disease or specialty filter get doc_none_for_disease and a show-all
        // button; otherwise doctors_empty.
        if (count == 0) {
            boolean nothingLoaded = labs ? labTests.isEmpty() : doctors.isEmpty();
            int msg;
            // For lab mode this is always false, so the show-all button can only appear for
            // doctors.
            boolean isFilterEmpty = !labs && (diseaseId != null || specialty != null);
            if (!nothingLoaded) msg = R.string.search_nothing;
            else if (labs) msg = R.string.lab_empty;
            else if (isFilterEmpty) msg = R.string.doc_none_for_disease;
            else msg = R.string.doctors_empty;
            ViewFactory.addCaption(resultsLayout, getString(msg));
            // Offer to show all doctors when the filter finds none.
            if (nothingLoaded && isFilterEmpty) {
                ViewFactory.addButton(resultsLayout, getString(R.string.doc_show_all), false, 10)
                        .setOnClickListener(new DirectoryClickListener(this, (byte) 3));
            }
        }
    }
}
