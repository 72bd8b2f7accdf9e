package com.jallatec.smarthealthcare.ui.settings;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.LegalDoc;
import com.jallatec.smarthealthcare.data.model.User;
import com.jallatec.smarthealthcare.ui.feedback.FeedbackActivity;
import com.jallatec.smarthealthcare.ui.support.SupportActivity;

import java.util.HashMap;

import retrofit2.Call;
import unnamed.ApiCallback;
import unnamed.AppSession;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.DialogChangePasswordBinding;
import unnamed.InfoRowFactory;
import unnamed.MessageBuilder;
import unnamed.NetworkConfig;
import unnamed.PasswordChangeCallback;
import unnamed.PreferenceUtils;
import unnamed.SettingsCallback;
import unnamed.SettingsToggleListener;
import unnamed.TimestampHolder;
import unnamed.UnreadFeedbackCallback;
import unnamed.ViewFactory;
import unnamed.WeatherPreferences;

/** Settings: password, devices, backup, the app switches, feedback, terms, developer info, account deletion. */
public class SettingsActivity extends BaseActivity {
    public Binding binding;
    public WeatherPreferences settings;
    /** A backup is being made; its result (not the stored one) is shown. */
    public boolean backupRunning;
    private TimestampHolder backupRow;
    private ActivityResultLauncher<String> notificationPermission;

    public static final class Binding {
        public final LinearLayout content;
        public final LinearLayout switches;
        public TextView feedbackBadge;

        Binding(LinearLayout content) {
            this.content = content;
            switches = new LinearLayout(content.getContext());
            switches.setOrientation(LinearLayout.VERTICAL);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        bindTextResource(MessageBuilder.bind(findViewById(R.id.toolbar)), R.string.settings_title);
        settings = new WeatherPreferences(this);
        notificationPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new SettingsToggleListener(this, (byte) 2));
        binding = new Binding(findViewById(R.id.content));
        LinearLayout c = binding.content;
        ViewFactory.addSectionHeader(c, getString(R.string.settings_account));
        InfoRowFactory.inflateInfoRow(c, R.drawable.ic_lock, getString(R.string.change_password), null, v -> changePassword());
        InfoRowFactory.inflateInfoRow(c, R.drawable.ic_devices, getString(R.string.active_devices), null,
                v -> enqueue(NetworkConfig.clientA.getSessions(), new SettingsCallback(this, (byte) 0)));
        backupRow = InfoRowFactory.inflateInfoRow(c, R.drawable.ic_backup, getString(R.string.backup_title), null, v -> {
            if (backupRunning) return;
            backupRunning = true;
            backupRow.subtitle.setText(R.string.backup_running);
            enqueue(NetworkConfig.clientA.createBackup(), new SettingsCallback(this, (byte) 2));
        });
        backupRow.subtitle.setVisibility(View.VISIBLE);
        ViewFactory.addSectionHeader(c, getString(R.string.settings_app));
        c.addView(binding.switches);
        ViewFactory.addSectionHeader(c, getString(R.string.settings_help));
        binding.feedbackBadge = InfoRowFactory.inflateInfoRow(c, R.drawable.ic_chat, getString(R.string.feedback_title), null,
                v -> startActivity(new Intent(this, FeedbackActivity.class))).value;
        InfoRowFactory.inflateInfoRow(c, R.drawable.ic_document, getString(R.string.terms_title), null,
                v -> enqueue(NetworkConfig.clientA.getTerms(), new ApiCallback<LegalDoc>() {
                    @Override
                    public void onSuccess(LegalDoc doc, String message) {
                        if (doc == null || isFinishing()) return;
                        new MaterialAlertDialogBuilder(SettingsActivity.this)
                                .setTitle(PreferenceUtils.selectValue(doc.titleEn, doc.titleBn))
                                .setMessage(PreferenceUtils.selectValue(doc.contentEn, doc.contentBn))
                                .setPositiveButton(R.string.ok, null).show();
                    }

                    @Override
                    public void onError(String message, int code, ApiResponse body) {
                        showError(message);
                    }
                }));
        InfoRowFactory.inflateInfoRow(c, R.drawable.ic_info, getString(R.string.developer_info), null,
                v -> startActivity(new Intent(this, SupportActivity.class)));
        InfoRowFactory.inflateInfoRow(c, R.drawable.ic_warning, getString(R.string.delete_account), null,
                v -> startActivity(new Intent(this, DeleteAccountActivity.class)));
        refreshState();
        showLastBackup(null);
        enqueue(NetworkConfig.clientA.getBackup(), new SettingsCallback(this, (byte) 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        enqueue(NetworkConfig.clientA.getUnreadFeedback(), new UnreadFeedbackCallback(this));
    }

    /** Rebuilds the switch rows from the stored settings and the notification permission. */
    public void refreshState() {
        LinearLayout s = binding.switches;
        s.removeAllViews();
        InfoRowFactory.addSwitchRow(s, R.drawable.ic_moon, getString(R.string.settings_dark_mode), null,
                settings.prefs.getBoolean("dark_mode", true), new SettingsToggleListener(this, (byte) 1));
        InfoRowFactory.addSwitchRow(s, R.drawable.ic_sync, getString(R.string.settings_auto_sync), getString(R.string.settings_auto_sync_desc),
                settings.prefs.getBoolean("auto_sync", true), new SettingsToggleListener(this, (byte) 0));
        InfoRowFactory.addSwitchRow(s, R.drawable.ic_update, getString(R.string.settings_auto_update), getString(R.string.settings_auto_update_desc),
                settings.prefs.getBoolean("app_auto_update", true), new CallbackDispatcher(settings, (byte) 0));
        boolean allowed = NotificationManagerCompat.from(this).areNotificationsEnabled();
        TimestampHolder row = InfoRowFactory.inflateInfoRow(s, R.drawable.ic_bell, getString(R.string.settings_notifications),
                getString(allowed ? R.string.settings_notifications_on : R.string.settings_notifications_off), v -> {
                    if (!allowed && Build.VERSION.SDK_INT >= 33) {
                        notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS);
                    } else {
                        startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
                    }
                });
        row.value.setTextColor(getColor(allowed ? R.color.success : R.color.warning));
    }

    public void showLastBackup(String time) {
        backupRow.subtitle.setText(time == null ? getString(R.string.backup_never) : getString(R.string.backup_last, time));
    }

    private void changePassword() {
        User user = AppSession.instance.getUser();
        DialogChangePasswordBinding b = DialogChangePasswordBinding.inflate(getLayoutInflater());
        b.currentPasswordLayout.setVisibility(user == null || user.hasPassword ? View.VISIBLE : View.GONE);
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).setTitle(R.string.change_password).setView(b.root)
                .setPositiveButton(R.string.change_password_save, null)
                .setNegativeButton(android.R.string.cancel, null).show();
        // set after show() so that a refused password keeps the dialog open
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            b.currentPasswordLayout.setError(null);
            b.passwordLayout.setError(null);
            HashMap<String, Object> body = new HashMap<>();
            body.put("current_password", String.valueOf(b.currentPasswordInput.getText()));
            body.put("new_password", String.valueOf(b.passwordInput.getText()));
            enqueue(NetworkConfig.clientA.changePassword(body), new PasswordChangeCallback(this, dialog, user, b));
        });
    }

    private void enqueue(Call call, ApiCallback callback) {
        activeRequests.add(call);
        call.enqueue(callback);
    }

    public void showError(String message) {
        showSnackbar(binding.content, message);
    }

    public void showMessage(int message) {
        showSnackbar(binding.content, getString(message));
    }
}
