/*
 * Builds a questionnaire chosen by the kind extra: phq9 and gad7 give every question the same
 * shared frequency answers, while risk questions carry their own scored options. Each question
 * becomes a card holding a ChipGroup, and these groups are collected in questionGroups in question
 * order. The result button's QuestionnaireResultListener receives the activity and so has access
 * to those groups. Option keys take the form index:score, which keeps each answer's position and
 * score together.
 */
package com.jallatec.smarthealthcare.ui.health;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.chip.ChipGroup;
import com.jallatec.smarthealthcare.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.MemberActivity;
import unnamed.QuestionnaireResultListener;
import unnamed.ViewFactory;

public class QuestionnaireActivity extends MemberActivity {
    public String kind;
    /**
     * Holds one group per question, in the same order as the question array.
     */
    public final ArrayList<ChipGroup> questionGroups = new ArrayList<>();
    public LinearLayout questionsContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kind = getIntent().getStringExtra("kind");
        if (kind == null) {
            kind = "risk";
        }

        int titleRes;
        switch (kind) {
            case "phq9":
                titleRes = R.string.phq9_title;
                break;
            case "gad7":
                titleRes = R.string.gad7_title;
                break;
            default:
                titleRes = R.string.risk_title;
                break;
        }
        setUpContainer(titleRes);
        
        // The two mood questionnaires share one intro; every other kind gets the risk intro.
        int introRes = "phq9".equals(kind) || "gad7".equals(kind) ? R.string.mood_intro : R.string.risk_intro;
        ViewFactory.addBody(contentLayout, getString(introRes)).setTextColor(getColor(R.color.text_secondary));

        questionsContainer = ViewFactory.addCard(contentLayout, 12);
        questionsContainer.setBackgroundResource(R.drawable.bg_glass_neon);
        // Starts hidden and is added before the question cards, so it sits above them.
        questionsContainer.setVisibility(View.GONE);

        int questionsRes;
        switch (kind) {
            case "phq9":
                questionsRes = R.array.phq9_questions;
                break;
            case "gad7":
                questionsRes = R.array.gad7_questions;
                break;
            default:
                questionsRes = R.array.risk_questions;
                break;
        }
        
        String[] questions = getResources().getStringArray(questionsRes);
        // Frequencies are loaded for every kind except exactly risk; null here selects the
        // per-question options branch below.
        String[] frequencies = "risk".equals(kind) ? null : getResources().getStringArray(R.array.frequency_options);
        
        for (int i = 0; i < questions.length; i++) {
            // A question string holds the prompt followed by options separated by |; frequency
            // questionnaires use only the part before the first |.
            String[] promptParts = questions[i].split("\\|");
            LinearLayout questionCard = ViewFactory.addCard(contentLayout, 12);
            ViewFactory.addTextView(questionCard, getString(R.string.question_number, i + 1, promptParts[0]), R.style.SmartHealth_Text_Body, 0);
            
            LinkedHashMap<String, String> options = new LinkedHashMap<>();
            if (frequencies != null) {
                for (int j = 0; j < frequencies.length; j++) {
                    // Frequency keys repeat the index as the score, so the third option gets key
                    // 2:2.
                    options.put(j + ":" + j, frequencies[j]);
                }
            } else {
                // A risk option Yes:3 at position 2 gives key 2:3 and label Yes; the index prefix
                // keeps keys unique when two options share a score, which the map would otherwise
                // merge. An option without a colon makes substring(0, -1) throw.
                for (int j = 1; j < promptParts.length; j++) {
                    // Each option is "label:score"; the score follows the last colon
                    int colon = promptParts[j].lastIndexOf(':');
                    options.put(j + ":" + promptParts[j].substring(colon + 1), promptParts[j].substring(0, colon));
                }
            }
            
            // With no default chip and selection not required, clearCheck leaves every question
            // unanswered at the start.
            ChipGroup chipGroup = ViewFactory.addChipGroup(questionCard, options, null, 8);
            chipGroup.setSelectionRequired(false);
            chipGroup.clearCheck();
            questionGroups.add(chipGroup);
        }

        ViewFactory.addButton(contentLayout, getString(R.string.questionnaire_result), true, 16)
                .setOnClickListener(new QuestionnaireResultListener(this, (byte) 0));
        ViewFactory.addCaption(contentLayout, getString(R.string.questionnaire_disclaimer));
    }
}
