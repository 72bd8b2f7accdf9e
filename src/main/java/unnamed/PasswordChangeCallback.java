/*
 * Handles the result of a password change made from the settings screen. On failure it shows the
 * error inside the dialog. On success it closes the dialog, shows a confirmation and records that
 * the user now has a password.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.User;
import com.jallatec.smarthealthcare.ui.settings.SettingsActivity;

public final class PasswordChangeCallback extends ApiCallback {
    public final DialogChangePasswordBinding binding;
    public final AlertDialog dialog;
    public final User user;
    public final SettingsActivity activity;

    public PasswordChangeCallback(SettingsActivity settingsActivity, AlertDialog activityBinding, User user, DialogChangePasswordBinding actionModeListener) {
        this.dialog = activityBinding;
        this.user = user;
        this.binding = actionModeListener;
        this.activity = settingsActivity;
    }

    @Override
    public final void onError(String str, int i, ApiResponse apiResponse) {
        // A server error keyed current_password is shown under the current password field. Any
        // other failure, including a null response, shows the message under the new password
        // field.
        if (apiResponse != null && apiResponse.errors != null && apiResponse.errors.has("current_password")) {
            this.binding.currentPasswordLayout.setError(apiResponse.errors.get("current_password").getAsString());
        } else {
            this.binding.passwordLayout.setError(str);
        }
    }

    @Override
    public final void onSuccess(Object o, String str) {
        this.dialog.dismiss();
        this.activity.showMessage(R.string.password_changed);
        User user = this.user;
        // Only a non-null user not yet marked hasPassword is updated and saved, so repeating the
        // change writes nothing.
        if (user != null && !user.hasPassword) {
            user.hasPassword = true;
            AppSession.instance.saveUser(user);
        }
    }
}
