package com.jallatec.smarthealthcare.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.AppConfig;
import com.jallatec.smarthealthcare.ui.auth.LoginActivity;
import com.jallatec.smarthealthcare.ui.main.MainActivity;

import retrofit2.Call;
import unnamed.AppSession;
import unnamed.BaseActivity;
import unnamed.NetworkConfig;
import unnamed.ResponseCallback;
import unnamed.SwitchClickListener;

/** The launcher: asks the server's app config (maintenance, required or offered update), then opens the app. */
public class SplashActivity extends BaseActivity {
    /** Set once the config check lets the launch go on. */
    public boolean configReady;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Call<ApiResponse<AppConfig>> call = NetworkConfig.clientA.getAppConfig();
        activeRequests.add(call);
        call.enqueue(new ResponseCallback(this, (byte) 14));
    }

    /** Opens the main screen when signed in, else the sign-in screen. */
    public void continueLaunch() {
        if (!configReady || isFinishing()) return;
        startActivity(new Intent(this, AppSession.instance.isSignedIn() ? MainActivity.class : LoginActivity.class));
        finish();
    }

    /** The server is under maintenance: the notice stays, and closing it leaves the app. */
    public void showMaintenance() {
        findViewById(R.id.progress).setVisibility(View.GONE);
        findViewById(R.id.maintenance).setVisibility(View.VISIBLE);
        if (isFinishing()) return;
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.maintenance_title)
                .setMessage(R.string.maintenance_message)
                .setCancelable(false)
                .setPositiveButton(R.string.close, new SwitchClickListener(this, (byte) 14))
                .show();
    }
}
