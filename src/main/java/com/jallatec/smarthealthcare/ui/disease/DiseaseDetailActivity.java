package com.jallatec.smarthealthcare.ui.disease;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.Disease;
import com.jallatec.smarthealthcare.util.HeartbeatView;

import java.util.List;

import retrofit2.Call;
import unnamed.BaseActivity;
import unnamed.DiseaseDetailClickListener;
import unnamed.MessageBuilder;
import unnamed.NetworkConfig;
import unnamed.PreferenceUtils;
import unnamed.ResponseCallback;
import unnamed.ShareClickListener;
import unnamed.SpeechCallback;
import unnamed.TtsSpeaker;
import unnamed.ViewFactory;

/**
 * One disease (extras disease_id, disease_name; food_first puts the food advice first), loaded by
 * ResponseCallback 4, read aloud on request, with a way to doctors who treat it.
 */
public class DiseaseDetailActivity extends BaseActivity implements SpeechCallback {
    public Binding binding;
    public Disease disease;
    public TtsSpeaker ttsSpeaker;

    public static final class Binding {
        public final HeartbeatView progress;
        public final TextView name, category, summary, emergencyBanner, remediesTitle;
        public final LinearLayout container, symptomsCard, symptomsList, remediesCard, remediesList,
                foodsCard, foodsList, avoidCard, avoidList, doctorCard, doctorList;
        public final MaterialButton actionButton;

        Binding(BaseActivity a) {
            progress = a.findViewById(R.id.progress);
            name = a.findViewById(R.id.name);
            category = a.findViewById(R.id.category);
            summary = a.findViewById(R.id.summary);
            emergencyBanner = a.findViewById(R.id.emergencyBanner);
            remediesTitle = a.findViewById(R.id.remediesTitle);
            container = a.findViewById(R.id.container);
            symptomsCard = a.findViewById(R.id.symptomsCard);
            symptomsList = a.findViewById(R.id.symptomsList);
            remediesCard = a.findViewById(R.id.remediesCard);
            remediesList = a.findViewById(R.id.remediesList);
            foodsCard = a.findViewById(R.id.foodsCard);
            foodsList = a.findViewById(R.id.foodsList);
            avoidCard = a.findViewById(R.id.avoidCard);
            avoidList = a.findViewById(R.id.avoidList);
            doctorCard = a.findViewById(R.id.doctorCard);
            doctorList = a.findViewById(R.id.doctorList);
            actionButton = a.findViewById(R.id.actionButton);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease_detail);
        String title = getIntent().getStringExtra("disease_name");
        bindText(MessageBuilder.bind(findViewById(R.id.toolbar)), title != null ? title : getString(R.string.diseases_title));
        binding = new Binding(this);
        ttsSpeaker = new TtsSpeaker(this, this);
        binding.actionButton.setEnabled(false);
        binding.actionButton.setOnClickListener(new ShareClickListener(this, PreferenceUtils.isEmptyKey(), (byte) 1));
        findViewById(R.id.stopButton).setOnClickListener(new DiseaseDetailClickListener(this, (byte) 1));
        findViewById(R.id.findDoctor).setOnClickListener(new DiseaseDetailClickListener(this, (byte) 0));
        if (getIntent().getBooleanExtra("food_first", false)) {
            int at = binding.container.indexOfChild(binding.symptomsCard);
            for (View card : new View[]{binding.foodsCard, binding.avoidCard}) {
                binding.container.removeView(card);
                binding.container.addView(card, at++);
            }
        }
        Call call = NetworkConfig.clientA.getDisease(getIntent().getIntExtra("disease_id", 0));
        activeRequests.add(call);
        call.enqueue(new ResponseCallback(this, (byte) 4));
    }

    /** A card of bulleted items in the given colour; hidden when there are none. */
    public void fillSection(View card, LinearLayout list, List<String> items, int colorRes) {
        card.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
        list.removeAllViews();
        if (items == null) return;
        for (String item : items) {
            SpannableString line = new SpannableString("●  " + item);
            line.setSpan(new ForegroundColorSpan(getColor(colorRes)), 0, 1, 0);
            ViewFactory.addTextView(list, line, R.style.SmartHealth_Text_Body, 6);
        }
    }

    /** Adds a line for reading aloud, ending it as a sentence. */
    public static void appendLine(StringBuilder sb, String line) {
        if (TextUtils.isEmpty(line)) return;
        sb.append(line.trim()).append(line.trim().endsWith(".") ? "\n" : ".\n");
    }

    public static void appendSection(StringBuilder sb, String title, String text) {
        if (TextUtils.isEmpty(text)) return;
        appendLine(sb, title);
        appendLine(sb, text);
    }

    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onFailure(boolean bengali) {
        showToast(R.string.tts_no_voice);
    }

    @Override
    public void onReady() {
        binding.actionButton.setEnabled(disease != null);
    }

    @Override
    public void onDestroy() {
        ttsSpeaker.shutdown();
        super.onDestroy();
    }
}
