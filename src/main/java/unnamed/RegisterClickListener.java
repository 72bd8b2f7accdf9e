/*
 * Handles clicks on the registration screen, with the constructor's byte choosing the action: 0
 * validates the form and submits it, 1 opens the system picker for an image, and any other value
 * finishes the activity. Validation reads the inputs through the activity's binding and marks each
 * failing field. Only then does it check the terms box, build a request map and enqueue the call.
 */
package unnamed;

import retrofit2.Call;
import android.util.Patterns;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.textfield.TextInputLayout;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.AuthData;
import com.jallatec.smarthealthcare.ui.auth.RegisterActivity;

import java.util.HashMap;

public final class RegisterClickListener implements View.OnClickListener {

    public final byte action;
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                RegisterActivity activity = this.activity;
                // Clears errors from all five fields first, so only problems from this attempt are
                // shown.
                TextInputLayout[] layouts = {activity.binding.nameLayout, activity.binding.emailLayout, activity.binding.phoneLayout, activity.binding.passwordLayout, activity.binding.confirmPasswordLayout};
                for (TextInputLayout layout : layouts) {
                    layout.setError(null);
                }
                String name = String.valueOf(activity.binding.nameInput.getText()).trim();
                String email = String.valueOf(activity.binding.emailInput.getText()).trim();
                // Keeps only digits, so spaces, dashes and similar formatting are dropped before
                // the phone number is used.
                String phone = String.valueOf(activity.binding.phoneInput.getText()).replaceAll("[^0-9]", "");
                String password = String.valueOf(activity.binding.passwordInput.getText());
                String confirmPassword = String.valueOf(activity.binding.confirmPasswordInput.getText());
                // Each check sets its own error and clears valid instead of returning, so every
                // failing field is marked in one click.
                boolean valid = true;
                if (name.length() < 2) {
                    activity.binding.nameLayout.setError(activity.getString(R.string.error_required));
                    valid = false;
                }
                if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email.toString().trim()).matches()) {
                    activity.binding.emailLayout.setError(activity.getString(R.string.error_email));
                    valid = false;
                }
                String passwordText = password.toString();
                if (passwordText.length() < 8 || passwordText.length() > 72 || !passwordText.matches("") || !passwordText.matches("") || !passwordText.matches("")) {
                    activity.binding.passwordLayout.setError(activity.getString(R.string.error_password_weak));
                    valid = false;
                }
                if (!password.equals(confirmPassword)) {
                    activity.binding.confirmPasswordLayout.setError(activity.getString(R.string.error_password_match));
                    valid = false;
                }
                if (valid) {
                    // The terms box is checked only when every field passed; if it is unticked, a
                    // message is shown on the root view and nothing is sent.
                    if (!activity.binding.termsCheckBox.isChecked()) {
                        activity.showError(activity.binding.root, activity.getString(R.string.error_accept_terms));
                        return;
                    }
                    DimensUtils.hideKeyboard(activity);
                    activity.setLoading(true);
                    final HashMap<String, Object> body = SessionStarter.createParams();
                    body.put("full_name", name);
                    body.put("email", email);
                    body.put("password", password);
                    body.put("preferred_language", PreferenceUtils.isEmptyKey() ? "" : "");
                    body.put("accept_terms", true);
                    // The phone is sent only when digits were entered. One leading zero is dropped
                    // before the prefix, so 01712 is sent as the prefix followed by 1712.
                    if (!phone.isEmpty()) {
                        body.put("phone", "+880".concat(phone.startsWith("0") ? phone.substring(1) : phone));
                    }
                    final Call<ApiResponse<AuthData>> call = NetworkConfig.clientA.register(body);
                    // The call is added to the activity's activeRequests before it is enqueued,
                    // and its result goes to a ResponseCallback bound to the activity.
                    activity.activeRequests.add(call);
                    call.enqueue(new ResponseCallback(activity, (byte) 12));
                }
                break;
            case 1:
                RegisterActivity activity2 = this.activity;
                ActivityResultLauncher<PickVisualMediaRequest> rxEventBus = activity2.launcher;
                PickVisualMediaRequest.Builder reminderEvent = new PickVisualMediaRequest.Builder();
                // Limits the picker to images; the pick goes to whatever callback the activity
                // registered for launcher.
                reminderEvent.setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                rxEventBus.launch(reminderEvent.build());
                break;
            default:
                this.activity.finish();
                break;
        }
    }
}
