package com.jallatec.smarthealthcare.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.NotificationItem;
import com.jallatec.smarthealthcare.data.model.NotificationResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import unnamed.ActivityHolder;
import unnamed.ApiCallback;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.ClickDispatcher;
import unnamed.DateFormatter;
import unnamed.EmptyStateBinding;
import unnamed.MessageBuilder;
import unnamed.NetworkConfig;
import unnamed.ResponseCallback2;
import unnamed.RoutedClickListener;

/** The user's notifications (newest first); pull to refresh, tap one to mark it read. */
public class NotificationsActivity extends BaseActivity {
    public Binding binding;
    public final List<NotificationItem> notifications = new ArrayList<>();
    public final Adapter adapter = new Adapter(this);
    /** The server's page size: a full last page means there may be another. */
    static final int PAGE_SIZE = 20;
    private boolean loadingMore;

    public static final class Binding {
        public final SwipeRefreshLayout swipe;
        public final RecyclerView list;
        public final EmptyStateBinding emptyState;
        public final MaterialButton markAllRead;

        Binding(BaseActivity a) {
            swipe = a.findViewById(R.id.swipe);
            list = a.findViewById(R.id.list);
            emptyState = EmptyStateBinding.bind(a.findViewById(R.id.emptyState));
            markAllRead = a.findViewById(R.id.markAllRead);
        }
    }

    /** Rows of item_notification; a tap goes through RoutedClickListener 14. */
    public static final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final ActivityHolder holder;

        Adapter(NotificationsActivity activity) {
            holder = new ActivityHolder(activity);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_notification, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
            NotificationItem item = ((NotificationsActivity) holder.activity).notifications.get(position);
            View v = vh.itemView;
            ((TextView) v.findViewById(R.id.title)).setText(item.title);
            ((TextView) v.findViewById(R.id.message)).setText(item.message);
            ((TextView) v.findViewById(R.id.time)).setText(DateFormatter.formatRelative(item.createdAt));
            v.findViewById(R.id.unreadDot).setVisibility(item.isRead ? View.INVISIBLE : View.VISIBLE);
            v.setOnClickListener(new RoutedClickListener(holder, item, (byte) 14));
            if (position == getItemCount() - 1) ((NotificationsActivity) holder.activity).loadMore();
        }

        @Override
        public int getItemCount() {
            return ((NotificationsActivity) holder.activity).notifications.size();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        bindTextResource(MessageBuilder.bind(findViewById(R.id.toolbar)), R.string.notifications_title);
        binding = new Binding(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        binding.swipe.setColorSchemeResources(R.color.neon_blue);
        binding.swipe.setOnRefreshListener(new CallbackDispatcher(this, (byte) 21));
        binding.emptyState.icon.setImageResource(R.drawable.ic_bell);
        binding.emptyState.text.setText(R.string.notifications_empty);
        binding.emptyState.retry.setVisibility(View.VISIBLE);
        binding.emptyState.retry.setOnClickListener(new ClickDispatcher(this, (byte) 13));
        binding.markAllRead.setOnClickListener(v -> markRead(null));
        loadNotifications(null);
    }

    public void loadNotifications(Object unused) {
        new CallbackDispatcher(this, (byte) 21).onRefresh();
    }

    /** Appends the next page when the list so far ends on a full page. */
    void loadMore() {
        int count = notifications.size();
        if (loadingMore || count == 0 || count % PAGE_SIZE != 0) return;
        loadingMore = true;
        Call<ApiResponse<NotificationResult>> call = NetworkConfig.clientA.getNotifications(count / PAGE_SIZE + 1, 0);
        activeRequests.add(call);
        call.enqueue(new ApiCallback<NotificationResult>() {
            @Override
            public void onSuccess(NotificationResult result, String message) {
                loadingMore = false;
                if (result == null || result.items == null || notifications.size() != count) return;
                notifications.addAll(result.items);
                adapter.notifyItemRangeInserted(count, result.items.size());
            }

            @Override
            public void onError(String message, int code, ApiResponse body) {
                loadingMore = false;
                showMessage(message);
            }
        });
    }

    /** Marks one notification read on the server, or all of them when item is null. */
    public void markRead(NotificationItem item) {
        HashMap<String, Object> body = new HashMap<>();
        if (item == null) body.put("all", true);
        else body.put("id", item.id);
        Call call = NetworkConfig.clientA.updateNotifications(body);
        activeRequests.add(call);
        call.enqueue(new ResponseCallback2(this, item, (byte) 5));
    }

    public void showMessage(String message) {
        showSnackbar(binding.list, message);
    }
}
