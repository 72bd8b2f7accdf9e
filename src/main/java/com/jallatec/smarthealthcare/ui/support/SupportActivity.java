package com.jallatec.smarthealthcare.ui.support;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.util.HeartbeatView;

import retrofit2.Call;
import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.MessageBuilder;
import unnamed.NetworkConfig;
import unnamed.ResponseCallback;

/** About the developer and how to reach them (ResponseCallback 15), with a way into the feedback chat. */
public class SupportActivity extends BaseActivity {
    public Binding binding;

    public static final class Binding {
        public final HeartbeatView progress;
        public final TextView name, tagline, about;
        public final ImageView logo;
        public final LinearLayout items;
        public final View content;

        Binding(BaseActivity a) {
            progress = a.findViewById(R.id.progress);
            name = a.findViewById(R.id.name);
            tagline = a.findViewById(R.id.tagline);
            about = a.findViewById(R.id.about);
            logo = a.findViewById(R.id.logo);
            items = a.findViewById(R.id.items);
            content = a.findViewById(R.id.content);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        bindTextResource(MessageBuilder.bind(findViewById(R.id.toolbar)), R.string.developer_info);
        binding = new Binding(this);
        findViewById(R.id.feedbackButton).setOnClickListener(new ClickDispatcher(this, (byte) 16));
        binding.progress.setVisibility(View.VISIBLE);
        Call call = NetworkConfig.clientA.getDeveloperInfo();
        activeRequests.add(call);
        call.enqueue(new ResponseCallback(this, (byte) 15));
    }

    public void showMessage(String message) {
        showToast(message);
    }
}
