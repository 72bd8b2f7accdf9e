package com.jallatec.smarthealthcare.ui.ai;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.button.MaterialButton;
import com.jallatec.smarthealthcare.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.DimensUtils;
import unnamed.MessageBuilder;
import unnamed.NetworkConfig;
import unnamed.ResponseCallback;
import unnamed.ResponseCallback2;
import unnamed.SpeechCallback;
import unnamed.TtsSpeaker;

/**
 * The AI assistant: its status and daily allowance (ResponseCallback 1), questions typed, spoken
 * (CallbackDispatcher 0) or handed over in extra "prefill", and the replies (ResponseCallback2 0);
 * the reply to a spoken question is read aloud.
 */
public class AiChatActivity extends BaseActivity implements SpeechCallback {
    public Binding binding;
    public boolean aiEnabled, sending, voiceInput;
    public final List<String> roles = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();
    public TtsSpeaker ttsSpeaker;
    ActivityResultLauncher<Intent> voiceLauncher;

    public static final class Binding {
        public final TextView welcomeText, remainingText;
        public final LinearLayout welcomeBubble, messageList;
        public final MaterialButton welcomeRetry;
        public final EditText inputField;
        public final ScrollView scroll;
        public final ImageButton voiceButton, sendButton;

        Binding(BaseActivity a) {
            welcomeText = a.findViewById(R.id.welcomeText);
            remainingText = a.findViewById(R.id.remainingText);
            welcomeBubble = a.findViewById(R.id.welcomeBubble);
            messageList = a.findViewById(R.id.messageList);
            welcomeRetry = a.findViewById(R.id.welcomeRetry);
            inputField = a.findViewById(R.id.inputField);
            scroll = a.findViewById(R.id.scroll);
            voiceButton = a.findViewById(R.id.voiceButton);
            sendButton = a.findViewById(R.id.sendButton);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_chat);
        bindTextResource(MessageBuilder.bind(findViewById(R.id.toolbar)), R.string.ai_title);
        binding = new Binding(this);
        ttsSpeaker = new TtsSpeaker(this, this);
        voiceLauncher = registerForActivityResult((ActivityResultContract) new ActivityResultContracts.StartActivityForResult(),
                new CallbackDispatcher(this, (byte) 0));
        binding.sendButton.setOnClickListener(v -> {
            voiceInput = false;
            sendMessage(binding.inputField.getText().toString());
        });
        binding.voiceButton.setOnClickListener(v -> {
            try {
                voiceLauncher.launch(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM));
            } catch (ActivityNotFoundException e) {
                showToast(R.string.voice_not_found);
            }
        });
        binding.welcomeRetry.setOnClickListener(v -> loadStatus());
        binding.inputField.setText(getIntent().getStringExtra("prefill"));
        setInputEnabled(false);
        loadStatus();
    }

    void loadStatus() {
        binding.welcomeRetry.setVisibility(View.GONE);
        Call call = NetworkConfig.clientA.getAiStatus();
        activeRequests.add(call);
        call.enqueue(new ResponseCallback(this, (byte) 1));
    }

    public void setInputEnabled(boolean enabled) {
        binding.inputField.setEnabled(enabled);
        binding.sendButton.setEnabled(enabled);
        binding.voiceButton.setEnabled(enabled);
    }

    /** The questions left today; hidden when the server gives no count. */
    public void showRemaining(Integer remaining) {
        binding.remainingText.setVisibility(remaining == null ? View.GONE : View.VISIBLE);
        if (remaining != null) binding.remainingText.setText(getString(R.string.ai_remaining, remaining));
    }

    public void sendMessage(String text) {
        text = text.trim();
        if (text.isEmpty() || sending || !aiEnabled) return;
        sending = true;
        roles.add("user");
        messages.add(text);
        binding.inputField.setText(null);
        scrollToBottom();
        HashMap<String, Object> body = new HashMap<>();
        body.put("message", text);
        Call call = NetworkConfig.clientA.chatWithAi(body);
        activeRequests.add(call);
        call.enqueue(new ResponseCallback2(this, text, (byte) 0));
    }

    /** Brings the bubbles in line with roles/messages (a failed question is taken back out) and scrolls to the end. */
    public void scrollToBottom() {
        LinearLayout list = binding.messageList;
        int first = list.indexOfChild(binding.welcomeRetry) + 1;
        while (list.getChildCount() > first + messages.size()) list.removeViewAt(list.getChildCount() - 1);
        for (int i = list.getChildCount() - first; i < messages.size(); i++) {
            boolean mine = "user".equals(roles.get(i));
            TextView bubble = new TextView(this);
            bubble.setTextAppearance(R.style.SmartHealth_Text_Body);
            bubble.setText(messages.get(i));
            bubble.setTextIsSelectable(true);
            bubble.setBackgroundResource(R.drawable.bg_bubble);
            bubble.setBackgroundTintList(ColorStateList.valueOf(getColor(mine ? R.color.neon_blue_deep : R.color.bg_mid)));
            int pad = DimensUtils.dpToPx(this, 12);
            bubble.setPadding(pad, pad, pad, pad);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.topMargin = DimensUtils.dpToPx(this, 8);
            lp.gravity = mine ? Gravity.END : Gravity.START;
            list.addView(bubble, lp);
        }
        binding.scroll.post(() -> binding.scroll.fullScroll(View.FOCUS_DOWN));
    }

    @Override
    public void onFailure(boolean bengali) {
        showToast(R.string.tts_no_voice);
    }

    @Override
    public void onDestroy() {
        ttsSpeaker.shutdown();
        super.onDestroy();
    }
}
