package com.jallatec.smarthealthcare.ui.home;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.Article;
import com.jallatec.smarthealthcare.data.model.HealthTip;
import com.jallatec.smarthealthcare.data.model.ListResult;

import retrofit2.Call;
import unnamed.ActivityHolder;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.DateFormatter;
import unnamed.DimensUtils;
import unnamed.MessageBuilder;
import unnamed.NetworkConfig;
import unnamed.PreferenceUtils;
import unnamed.ResponseCallback;
import unnamed.RoutedClickListener;
import unnamed.ViewFactory;

/** Health tips, then the latest articles (ResponseCallback 7, ResponseCallback2 2); an article opens ArticleActivity. */
public class HealthTipsActivity extends BaseActivity {
    public Binding binding;
    final ActivityHolder holder = new ActivityHolder(this);

    public static final class Binding {
        public final SwipeRefreshLayout swipe;
        public final LinearLayout content;

        Binding(BaseActivity a) {
            swipe = a.findViewById(R.id.swipe);
            content = a.findViewById(R.id.content);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_tips);
        bindTextResource(MessageBuilder.bind(findViewById(R.id.toolbar)), R.string.health_tips);
        binding = new Binding(this);
        binding.swipe.setColorSchemeResources(R.color.neon_blue);
        binding.swipe.setOnRefreshListener(new CallbackDispatcher(this, (byte) 8));
        loadTips();
    }

    public void loadTips() {
        binding.swipe.setRefreshing(true);
        Call call = NetworkConfig.clientA.getHealthTips(20);
        activeRequests.add(call);
        call.enqueue(new ResponseCallback(this, (byte) 7));
    }

    /** The tips, then the articles (left out when they could not be loaded). */
    public void displayResults(ListResult tips, ListResult articles) {
        binding.swipe.setRefreshing(false);
        LinearLayout content = binding.content;
        content.removeAllViews();
        if (tips != null && tips.items != null) {
            for (Object o : tips.items) {
                HealthTip tip = (HealthTip) o;
                ViewFactory.addItemRow(content, R.drawable.ic_heart, PreferenceUtils.selectValue(tip.tipEn, tip.tipBn),
                        tip.category == null ? null : DimensUtils.capitalize(tip.category.replace('_', ' ')), null, null);
            }
        }
        if (content.getChildCount() == 0) ViewFactory.addCaption(content, getString(R.string.tips_empty));
        if (articles == null || articles.items == null || articles.items.isEmpty()) return;
        ViewFactory.addSectionHeader(content, getString(R.string.tips_articles));
        for (Object o : articles.items) {
            Article article = (Article) o;
            ViewFactory.addItemRow(content, R.drawable.ic_document, PreferenceUtils.selectValue(article.titleEn, article.titleBn),
                    PreferenceUtils.selectValue(article.summaryEn, article.summaryBn), DateFormatter.formatDate(this, article.publishedAt),
                    new RoutedClickListener(holder, article, (byte) 8));
        }
    }

    public void showMessage(String message) {
        showSnackbar(binding.content, message);
    }
}
