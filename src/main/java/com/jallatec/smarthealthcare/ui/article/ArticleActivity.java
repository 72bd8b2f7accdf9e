package com.jallatec.smarthealthcare.ui.article;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.Article;
import com.jallatec.smarthealthcare.util.HeartbeatView;

import retrofit2.Call;
import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.MessageBuilder;
import unnamed.NetworkConfig;
import unnamed.PreferenceUtils;
import unnamed.ResponseCallback;
import unnamed.ShareClickListener;
import unnamed.SpeechCallback;
import unnamed.TtsSpeaker;

/** One article (extra article_id), loaded by ResponseCallback 2 and read aloud on request. */
public class ArticleActivity extends BaseActivity implements SpeechCallback {
    public Binding binding;
    public Article article;
    public TtsSpeaker ttsSpeaker;

    public static final class Binding {
        public final HeartbeatView progress;
        public final TextView title, meta, content;
        public final ImageView cover;
        public final LinearLayout container;
        public final MaterialButton actionButton;

        Binding(BaseActivity a) {
            progress = a.findViewById(R.id.progress);
            title = a.findViewById(R.id.title);
            meta = a.findViewById(R.id.meta);
            content = a.findViewById(R.id.content);
            cover = a.findViewById(R.id.cover);
            container = a.findViewById(R.id.container);
            actionButton = a.findViewById(R.id.actionButton);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        bindTextResource(MessageBuilder.bind(findViewById(R.id.toolbar)), R.string.article_title);
        binding = new Binding(this);
        ttsSpeaker = new TtsSpeaker(this, this);
        binding.actionButton.setEnabled(false);
        binding.actionButton.setOnClickListener(new ShareClickListener(this, PreferenceUtils.isEmptyKey(), (byte) 0));
        findViewById(R.id.stopButton).setOnClickListener(new ClickDispatcher(this, (byte) 1));
        Call call = NetworkConfig.clientA.getArticle(getIntent().getIntExtra("article_id", 0));
        activeRequests.add(call);
        call.enqueue(new ResponseCallback(this, (byte) 2));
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
        binding.actionButton.setEnabled(article != null);
    }

    @Override
    public void onDestroy() {
        ttsSpeaker.shutdown();
        super.onDestroy();
    }
}
