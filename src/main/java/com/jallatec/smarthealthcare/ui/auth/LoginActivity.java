package com.jallatec.smarthealthcare.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.AuthData;

import java.util.HashMap;

import retrofit2.Call;
import unnamed.BaseActivity;
import unnamed.DimensUtils;
import unnamed.NetworkConfig;
import unnamed.ResponseCallback;
import unnamed.SessionStarter;

/** Sign-in with email and password; links to sign-up. */
public class LoginActivity extends BaseActivity {
    public Binding binding;

    /** The views of activity_login. */
    public static final class Binding {
        public final ScrollView scroll;
        public final TextInputLayout emailLayout;
        public final TextInputLayout passwordLayout;
        public final TextInputEditText emailInput;
        public final TextInputEditText passwordInput;
        public final MaterialButton loginButton;
        public final ProgressBar progress;
        public final TextView registerLink;

        Binding(View root) {
            scroll = root.findViewById(R.id.scroll);
            emailLayout = root.findViewById(R.id.emailLayout);
            passwordLayout = root.findViewById(R.id.passwordLayout);
            emailInput = root.findViewById(R.id.emailInput);
            passwordInput = root.findViewById(R.id.passwordInput);
            loginButton = root.findViewById(R.id.loginButton);
            progress = root.findViewById(R.id.progress);
            registerLink = root.findViewById(R.id.registerLink);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        binding = new Binding(getWindow().getDecorView());
        binding.loginButton.setOnClickListener(v -> signIn());
        binding.registerLink.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
    }

    private void signIn() {
        binding.emailLayout.setError(null);
        binding.passwordLayout.setError(null);
        DimensUtils.hideKeyboard(this);
        setLoading(true);
        HashMap<String, Object> body = SessionStarter.createParams();
        body.put("email", String.valueOf(binding.emailInput.getText()).trim());
        body.put("password", String.valueOf(binding.passwordInput.getText()));
        Call<ApiResponse<AuthData>> call = NetworkConfig.clientA.login(body);
        activeRequests.add(call);
        call.enqueue(new ResponseCallback(this, (byte) 10));
    }

    public void setLoading(boolean loading) {
        binding.loginButton.setEnabled(!loading);
        binding.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public void showError(View anchor, String message) {
        showSnackbar(anchor, message);
    }
}
