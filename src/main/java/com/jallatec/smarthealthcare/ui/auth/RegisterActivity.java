package com.jallatec.smarthealthcare.ui.auth;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallatec.smarthealthcare.PhotoCropActivity;
import com.jallatec.smarthealthcare.R;

import unnamed.BaseActivity;
import unnamed.PhotoPickCallback;
import unnamed.RegisterClickListener;

/** Sign-up: profile fields, terms and an optional photo (picked, then cropped), sent by RegisterClickListener. */
public class RegisterActivity extends BaseActivity {
    public Binding binding;
    public ActivityResultLauncher<PickVisualMediaRequest> launcher;
    public ActivityResultLauncher<Uri> photoLauncher;
    /** The cropped photo, uploaded after sign-up; null when none was chosen. */
    public Uri photoUri;

    /** The views of activity_register. */
    public static final class Binding {
        public final View root;
        public final TextInputLayout nameLayout;
        public final TextInputLayout emailLayout;
        public final TextInputLayout phoneLayout;
        public final TextInputLayout passwordLayout;
        public final TextInputLayout confirmPasswordLayout;
        public final TextInputEditText nameInput;
        public final TextInputEditText emailInput;
        public final TextInputEditText phoneInput;
        public final TextInputEditText passwordInput;
        public final TextInputEditText confirmPasswordInput;
        public final CheckBox termsCheckBox;
        public final ImageView photoView;
        public final TextView photoLabel;
        public final MaterialButton registerButton;
        public final ProgressBar progress;
        public final TextView loginLink;

        Binding(View root) {
            this.root = root;
            nameLayout = root.findViewById(R.id.nameLayout);
            emailLayout = root.findViewById(R.id.emailLayout);
            phoneLayout = root.findViewById(R.id.phoneLayout);
            passwordLayout = root.findViewById(R.id.passwordLayout);
            confirmPasswordLayout = root.findViewById(R.id.confirmPasswordLayout);
            nameInput = root.findViewById(R.id.nameInput);
            emailInput = root.findViewById(R.id.emailInput);
            phoneInput = root.findViewById(R.id.phoneInput);
            passwordInput = root.findViewById(R.id.passwordInput);
            confirmPasswordInput = root.findViewById(R.id.confirmPasswordInput);
            termsCheckBox = root.findViewById(R.id.termsCheckBox);
            photoView = root.findViewById(R.id.photoView);
            photoLabel = root.findViewById(R.id.photoLabel);
            registerButton = root.findViewById(R.id.registerButton);
            progress = root.findViewById(R.id.progress);
            loginLink = root.findViewById(R.id.loginLink);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        binding = new Binding(findViewById(R.id.root));
        launcher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new PhotoPickCallback(this, (byte) 0));
        photoLauncher = registerForActivityResult(new PhotoCropActivity.CropContract(), new PhotoPickCallback(this, (byte) 1));
        binding.registerButton.setOnClickListener(new RegisterClickListener(this, (byte) 0));
        binding.photoView.setOnClickListener(new RegisterClickListener(this, (byte) 1));
        binding.photoLabel.setOnClickListener(new RegisterClickListener(this, (byte) 1));
        binding.loginLink.setOnClickListener(new RegisterClickListener(this, (byte) 2));
    }

    public void setLoading(boolean loading) {
        binding.registerButton.setEnabled(!loading);
        binding.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public void showError(View anchor, String message) {
        showSnackbar(anchor, message);
    }

    public void showNotice(int message) {
        showToast(message);
    }
}
