/*
 * Runs a timed breathing exercise on a main-looper Handler: tick shows the current phase label and
 * remaining seconds, then posts a follow-up action one second later. The running, phaseIndex and
 * secondsLeft fields are the state shared between tick, the click listener and the posted action.
 * Below the exercise, rows open self-check questionnaires and further help. onPause stops any
 * running exercise and clears pending posts.
 */
package com.jallatec.smarthealthcare.ui.health;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.jallatec.smarthealthcare.R;

import unnamed.MemberActivity;
import unnamed.ViewFactory;
import unnamed.MentalHealthClickListener;
import unnamed.DismissAction;

/** Mental wellbeing: breathing exercise, self-check questionnaires and further help. */
public class MentalHealthActivity extends MemberActivity {

    /**
     * BREATH_LABELS and BREATH_DURATIONS are parallel by index: in for 4, hold for 4, out for 6,
     * so one full cycle totals 14.
     */
    public static final int[] BREATH_LABELS = {R.string.breathe_in, R.string.breathe_hold, R.string.breathe_out};
    public static final int[] BREATH_DURATIONS = {4, 4, 6};

    /**
     * Bound to the main looper so posted ticks run on the UI thread and can update the views
     * directly.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;
    /**
     * phaseIndex must stay within 0–2 because tick uses it to index BREATH_LABELS.
     */
    public int phaseIndex;
    public int secondsLeft;
    public TextView statusText;
    public MaterialButton startButton;

    public final void tick() {
        // Returning here without posting ends the one-second chain once running is cleared.
        if (!running) return;
        // With phaseIndex 2 and secondsLeft 6, the status shows the breathe-out label with 6.
        statusText.setText(getString(R.string.breathe_count, getString(BREATH_LABELS[phaseIndex]), secondsLeft));
        DismissAction nextTick = new DismissAction(this, (byte) 2);
        // Each tick posts exactly one follow-up, so only one chain runs as long as nothing else
        // posts a tick.
        handler.postDelayed(nextTick, 1000L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpContainer(R.string.mental_title);

        ViewFactory.addBody(contentLayout, getString(R.string.mental_intro)).setTextColor(getColor(R.color.text_secondary));

        // Breathing exercise card
        LinearLayout breathCard = ViewFactory.addCard(contentLayout, 12);
        breathCard.setBackgroundResource(R.drawable.bg_glass_neon);
        ViewFactory.addTextView(breathCard, getString(R.string.breathe_title), R.style.SmartHealth_Text_Heading, 0);
        statusText = ViewFactory.addTextView(breathCard, getString(R.string.breathe_ready), R.style.SmartHealth_Text_Title, 10);
        statusText.setGravity(Gravity.CENTER);
        startButton = ViewFactory.addButton(breathCard, getString(R.string.breathe_start), true, 12);
        startButton.setOnClickListener(new MentalHealthClickListener(this, (byte) 0));

        ViewFactory.addSectionHeader(contentLayout, getString(R.string.mental_self_check));
        ViewFactory.addItemRow(contentLayout, R.drawable.ic_heart_pulse, getString(R.string.phq9_title), getString(R.string.phq9_sub), null, new MentalHealthClickListener(this, (byte) 1));
        
        ViewFactory.addItemRow(contentLayout, R.drawable.ic_heart_pulse, getString(R.string.gad7_title), getString(R.string.gad7_sub), null, new MentalHealthClickListener(this, (byte) 2));

        ViewFactory.addSectionHeader(contentLayout, getString(R.string.mental_more));
        ViewFactory.addItemRow(contentLayout, R.drawable.ic_info, getString(R.string.mental_read), getString(R.string.mental_read_sub), null, new MentalHealthClickListener(this, (byte) 3));
        ViewFactory.addItemRow(contentLayout, R.drawable.ic_ai, getString(R.string.ai_title), getString(R.string.mental_ai_sub), null, new MentalHealthClickListener(this, (byte) 4));
        ViewFactory.addItemRow(contentLayout, R.drawable.ic_moon, getString(R.string.metric_sleep), getString(R.string.mental_sleep_sub), null, new MentalHealthClickListener(this, (byte) 5));
        ViewFactory.addItemRow(contentLayout, R.drawable.ic_phone, getString(R.string.mental_help_now), getString(R.string.mental_help_now_sub), null, new MentalHealthClickListener(this, (byte) 6));

        // The questionnaire disclaimer is added last, so it sits below all the rows.
        ViewFactory.addCaption(contentLayout, getString(R.string.questionnaire_disclaimer));
    }

    @Override
    public final void onPause() {
        // Cleanup only happens while the exercise is running; otherwise the views already show the
        // ready state.
        if (running) {
            running = false;
            // The null token removes every pending callback on this handler, so no tick fires
            // after the screen is paused.
            handler.removeCallbacksAndMessages(null);
            // Resetting the button and status text means a returning user sees the exercise ready
            // to start again.
            startButton.setText(R.string.breathe_start);
            statusText.setText(R.string.breathe_ready);
        }
        super.onPause();
    }
}
