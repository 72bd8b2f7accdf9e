package com.jallatec.smarthealthcare.ui.history;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.jallatec.smarthealthcare.R;

import retrofit2.Call;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.ClickDispatcher;
import unnamed.HistoryCallback2;
import unnamed.MessageBuilder;
import unnamed.NetworkConfig;

/** The user's past medicine searches, with pull to refresh and "clear all" after a confirmation. */
public class SearchHistoryActivity extends BaseActivity {
    public SwipeRefreshLayout swipe;
    public LinearLayout list;
    public TextView empty;
    public MaterialButton clearButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_history);
        bindTextResource(MessageBuilder.bind(findViewById(R.id.toolbar)), R.string.search_history_title);
        swipe = findViewById(R.id.swipe);
        list = findViewById(R.id.list);
        empty = findViewById(R.id.tvEmpty);
        clearButton = findViewById(R.id.btnClear);
        swipe.setOnRefreshListener(new CallbackDispatcher(this, (byte) 0));
        clearButton.setOnClickListener(new ClickDispatcher(this, (byte) 15));
        loadHistory();
    }

    public void loadHistory() {
        swipe.setRefreshing(true);
        Call call = NetworkConfig.clientA.getSearchHistory(1);
        activeRequests.add(call);
        call.enqueue(new HistoryCallback2(this, (byte) 0));
    }
}
