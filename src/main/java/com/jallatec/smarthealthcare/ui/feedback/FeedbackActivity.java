package com.jallatec.smarthealthcare.ui.feedback;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.FeedbackModels;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import unnamed.ApiCallback;
import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.DateFormatter;
import unnamed.MessageBuilder;
import unnamed.NetworkConfig;

/** The feedback conversation with the app's team: the thread, and a box to write (ClickDispatcher 10). */
public class FeedbackActivity extends BaseActivity {
    public Binding binding;
    public final List<FeedbackModels.Message> messages = new ArrayList<>();
    public boolean sending;
    /** The error on screen is the thread load's (a later load's success clears it; a send's error stays). */
    private boolean loadFailed;

    public static final class Binding {
        public final ScrollView scroll;
        public final LinearLayout list;
        public final TextView emptyText, errorText;
        public final EditText messageInput;
        public final View sendButton;

        Binding(BaseActivity a) {
            scroll = a.findViewById(R.id.scroll);
            list = a.findViewById(R.id.list);
            emptyText = a.findViewById(R.id.emptyText);
            errorText = a.findViewById(R.id.errorText);
            messageInput = a.findViewById(R.id.messageInput);
            sendButton = a.findViewById(R.id.sendButton);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        bindTextResource(MessageBuilder.bind(findViewById(R.id.toolbar)), R.string.feedback_title);
        binding = new Binding(this);
        binding.sendButton.setOnClickListener(new ClickDispatcher(this, (byte) 10));
        setEmptyText(getString(R.string.feedback_empty));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadThread();
    }

    /** Fetches the messages newer than the last one shown. */
    public void loadThread() {
        long afterId = 0;
        for (FeedbackModels.Message m : messages) if (!m.pending) afterId = Math.max(afterId, m.id);
        Call<ApiResponse<FeedbackModels.Thread>> call = NetworkConfig.clientA.getFeedbackThread(afterId);
        activeRequests.add(call);
        call.enqueue(new ApiCallback<FeedbackModels.Thread>() {
            @Override
            public void onSuccess(FeedbackModels.Thread thread, String message) {
                if (thread != null && thread.items != null) for (FeedbackModels.Message m : thread.items) addMessage(m);
                if (loadFailed) showError(null);
                refreshMessages(true);
            }

            @Override
            public void onError(String message, int code, ApiResponse body) {
                showError(message);
                loadFailed = true;
            }
        });
    }

    public void addMessage(FeedbackModels.Message message) {
        for (FeedbackModels.Message m : messages) if (!m.pending && m.id == message.id) return;
        messages.add(message);
    }

    public void refreshMessages(boolean scroll) {
        binding.list.removeAllViews();
        for (FeedbackModels.Message m : messages) {
            View row = getLayoutInflater().inflate(R.layout.item_feedback_message, binding.list, false);
            boolean mine = "user".equals(m.sender);
            TextView body = row.findViewById(R.id.body);
            body.setText(m.body);
            body.setBackgroundTintList(ColorStateList.valueOf(getColor(mine ? R.color.neon_blue_deep : R.color.bg_mid)));
            ((TextView) row.findViewById(R.id.meta)).setText(m.pending ? getString(R.string.feedback_sending)
                    : DateFormatter.formatRelative(m.createdAt));
            ((LinearLayout) row).setGravity(mine ? Gravity.END : Gravity.START);
            binding.list.addView(row);
        }
        binding.emptyText.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        if (scroll) binding.scroll.post(() -> binding.scroll.fullScroll(View.FOCUS_DOWN));
    }

    /** After a send: shows the outcome, and on success fetches the replies that came with it. */
    public void onSendFinished(boolean sent) {
        refreshMessages(true);
        if (sent) loadThread();
    }

    public void setEmptyText(String text) {
        binding.emptyText.setText(text);
    }

    /** Shows an error under the thread, or hides it for null. */
    public void showError(String message) {
        loadFailed = false;
        binding.errorText.setText(message);
        binding.errorText.setVisibility(message == null ? View.GONE : View.VISIBLE);
    }
}
