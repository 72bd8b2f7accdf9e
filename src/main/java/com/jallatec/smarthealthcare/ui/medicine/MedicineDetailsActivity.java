package com.jallatec.smarthealthcare.ui.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.Medicine;
import com.jallatec.smarthealthcare.data.model.MedicineDetails;
import com.jallatec.smarthealthcare.util.HeartbeatView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import unnamed.ApiCallback;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.MedicineDetailsFormatter;
import unnamed.MedicinePresenterHolder;
import unnamed.MessageBuilder;
import unnamed.NetworkConfig;
import unnamed.PreferenceUtils;
import unnamed.SearchHistoryStore;
import unnamed.ViewFactory;

/** One medicine from medicine-details, laid out in MedicineDetailsFormatter's order, with read-aloud. */
public class MedicineDetailsActivity extends BaseActivity {
    LinearLayout content;
    HeartbeatView progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        String title = getIntent().getStringExtra("title");
        bindText(MessageBuilder.bind(findViewById(R.id.toolbar)), title == null ? "" : title);
        content = findViewById(R.id.content);
        progress = findViewById(R.id.progress);
        progress.setVisibility(View.VISIBLE);
        Call<ApiResponse<MedicineDetails>> call = NetworkConfig.clientA.getMedicineDetails(getIntent().getIntExtra("medicine_id", 0));
        activeRequests.add(call);
        call.enqueue(new ApiCallback<MedicineDetails>() {
            @Override
            public void onSuccess(MedicineDetails data, String message) {
                show(data);
            }

            @Override
            public void onError(String message, int code, ApiResponse body) {
                progress.setVisibility(View.INVISIBLE);
                ViewFactory.addBody(content, message);
            }
        });
    }

    void show(MedicineDetails d) {
        progress.setVisibility(View.INVISIBLE);
        MedicineDetails.Info m = d.medicine;
        MedicineDetails.Generic g = d.generic;
        String name = PreferenceUtils.selectValue(m.brandName, m.brandNameBn);
        LinearLayout card = ViewFactory.addCard(content, 0);
        ViewFactory.addTextView(card, TextUtils.isEmpty(m.strength) ? name : name + " " + m.strength, R.style.SmartHealth_Text_Heading, 0);
        if (g != null) ViewFactory.addBody(card, PreferenceUtils.selectValue(g.name, g.nameBn));
        List<String> meta = new ArrayList<>();
        for (String s : new String[]{m.dosageForm, d.company == null ? null : PreferenceUtils.selectValue(d.company.name, d.company.nameBn), m.packSize}) {
            if (!TextUtils.isEmpty(s)) meta.add(s);
        }
        if (m.unitPrice != null) meta.add(getString(R.string.medicine_price, m.unitPrice));
        if (Boolean.TRUE.equals(m.prescriptionRequired)) meta.add(getString(R.string.details_prescription));
        ViewFactory.addCaption(card, TextUtils.join(" · ", meta));
        ViewFactory.addButton(card, getString(R.string.details_listen), true, 12).setOnClickListener(v -> listen(d, name));

        if (d.allergyAlert != null) section(R.string.details_allergy, PreferenceUtils.selectValue(d.allergyAlert.messageEn, d.allergyAlert.messageBn));
        if (g != null) {
            section(R.string.details_about, PreferenceUtils.selectValue(g.descriptionEn, g.descriptionBn));
            section(R.string.details_uses, PreferenceUtils.selectValue(g.usesEn, g.usesBn));
            section(R.string.details_benefits, PreferenceUtils.selectValue(g.benefitsEn, g.benefitsBn));
        }
        List<String> lines = new ArrayList<>();
        if (d.dosages != null) for (MedicineDetails.Dosage x : d.dosages) lines.add(PreferenceUtils.selectValue(x.ageGroup, x.ageGroupBn) + ": " + PreferenceUtils.selectValue(x.dosageEn, x.dosageBn));
        section(R.string.details_dosage, lines);
        if (d.sideEffects != null) for (MedicineDetails.SideEffect x : d.sideEffects) lines.add(PreferenceUtils.selectValue(x.effectEn, x.effectBn));
        section(R.string.details_side_effects, lines);
        if (d.warnings != null) for (MedicineDetails.Warning x : d.warnings) lines.add(PreferenceUtils.selectValue(x.warningEn, x.warningBn));
        section(R.string.details_warnings, lines);
        if (d.interactions != null) for (MedicineDetails.Interaction x : d.interactions) lines.add(x.interactingWith + ": " + PreferenceUtils.selectValue(x.descriptionEn, x.descriptionBn));
        section(R.string.interaction_title, lines);

        if (d.alternatives != null && !d.alternatives.isEmpty()) {
            ViewFactory.addSectionHeader(content, getString(R.string.details_alternatives));
            MedicinePresenterHolder adapter = new MedicinePresenterHolder(new CallbackDispatcher(this, (byte) 0));
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setNestedScrollingEnabled(false);
            list.setAdapter(adapter);
            content.addView(list);
            adapter.submitItems(d.alternatives);
        }
        String disclaimer = PreferenceUtils.selectValue(d.disclaimerEn, d.disclaimerBn);
        if (!TextUtils.isEmpty(disclaimer)) ViewFactory.addCaption(content, disclaimer);

        // Remembered for the search tab's idle state.
        Medicine seen = new Medicine();
        seen.id = m.id;
        seen.brandName = m.brandName;
        seen.brandNameBn = m.brandNameBn;
        seen.strength = m.strength;
        seen.dosageForm = m.dosageForm;
        seen.unitPrice = m.unitPrice;
        seen.genericName = g == null ? null : g.name;
        seen.companyName = d.company == null ? null : d.company.name;
        new SearchHistoryStore(this).add(seen);
    }

    void section(int title, String body) {
        if (TextUtils.isEmpty(body)) return;
        ViewFactory.addSectionHeader(content, getString(title));
        ViewFactory.addBody(content, body);
    }

    /** A section of bullet lines; the list is emptied for the next section. */
    void section(int title, List<String> lines) {
        if (!lines.isEmpty()) section(title, "• " + TextUtils.join("\n• ", lines));
        lines.clear();
    }

    /** Reads the medicine aloud in Bengali when it has Bengali text and the app is in Bengali, else in English. */
    void listen(MedicineDetails d, String name) {
        boolean bengali = PreferenceUtils.isEmptyKey();
        String text = MedicineDetailsFormatter.format(d, bengali);
        if (text == null) {
            bengali = false;
            text = MedicineDetailsFormatter.format(d, false);
        }
        startActivity(new Intent(this, AudioActivity.class).putExtra("title", name).putExtra("content", text)
                .putExtra("lang", bengali ? "bn" : "en"));
    }
}
