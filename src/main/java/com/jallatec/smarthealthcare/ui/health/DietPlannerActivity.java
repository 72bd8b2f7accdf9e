package com.jallatec.smarthealthcare.ui.health;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.util.HeartbeatView;

import java.util.HashMap;
import java.util.LinkedHashMap;

import retrofit2.Call;
import unnamed.BaseActivity;
import unnamed.MessageBuilder;
import unnamed.NetworkConfig;
import unnamed.ResponseCallback2;
import unnamed.ViewFactory;

/** AI diet plan: goal and health conditions go to ai-diet-plan; the reply is shown in a card (ResponseCallback2 1). */
public class DietPlannerActivity extends BaseActivity {
    public Binding binding;
    public View resultCard;
    public TextView resultText;

    public static final class Binding {
        public final HeartbeatView progress;
        public final ScrollView scrollView;
        public final LinearLayout resultContainer;

        Binding(BaseActivity a) {
            progress = a.findViewById(R.id.progress);
            scrollView = a.findViewById(R.id.scroll);
            resultContainer = a.findViewById(R.id.content);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        bindTextResource(MessageBuilder.bind(findViewById(R.id.toolbar)), R.string.diet_title);
        binding = new Binding(this);
        LinearLayout form = ViewFactory.addCard(binding.resultContainer, 0);
        ViewFactory.addBody(form, getString(R.string.diet_intro));
        ViewFactory.addCaption(form, getString(R.string.fit_goal));
        LinkedHashMap<String, String> goals = new LinkedHashMap<>();
        goals.put("lose", getString(R.string.fit_goal_lose));
        goals.put("keep", getString(R.string.fit_goal_keep));
        goals.put("gain", getString(R.string.fit_goal_gain));
        ChipGroup goalGroup = ViewFactory.addChipGroup(form, goals, "keep", 4);
        TextInputEditText conditions = ViewFactory.addInputField(form, getString(R.string.diet_conditions),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 300, 10);
        MaterialButton planButton = ViewFactory.addButton(form, getString(R.string.diet_make), true, 14);
        planButton.setOnClickListener(v -> {
            HashMap<String, Object> body = new HashMap<>();
            body.put("goal", ViewFactory.getCheckedTag(goalGroup));
            body.put("conditions", ViewFactory.getTrimmedText(conditions));
            setLoading(true);
            planButton.setEnabled(false);
            planButton.setText(R.string.diet_making);
            Call call = NetworkConfig.clientA.getAiDietPlan(body);
            activeRequests.add(call);
            call.enqueue(new ResponseCallback2(this, planButton, (byte) 1));
        });
        LinearLayout card = ViewFactory.addCard(binding.resultContainer, 12);
        ViewFactory.addTextView(card, getString(R.string.diet_result), R.style.SmartHealth_Text_Heading, 0);
        resultText = ViewFactory.addBody(card, null);
        resultText.setTextIsSelectable(true);
        ViewFactory.addCaption(card, getString(R.string.diet_note));
        card.setVisibility(View.GONE);
        resultCard = card;
    }

    public void setLoading(boolean loading) {
        binding.progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }
}
