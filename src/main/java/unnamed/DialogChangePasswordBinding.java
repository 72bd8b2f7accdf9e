package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallatec.smarthealthcare.R;

/** View binding of layout dialog_change_password. */
public final class DialogChangePasswordBinding {
    public final View root;
    public final TextInputLayout currentPasswordLayout, passwordLayout;
    public final TextInputEditText currentPasswordInput, passwordInput;

    private DialogChangePasswordBinding(View root) {
        this.root = root;
        currentPasswordLayout = root.findViewById(R.id.currentPasswordLayout);
        passwordLayout = root.findViewById(R.id.passwordLayout);
        currentPasswordInput = root.findViewById(R.id.currentPasswordInput);
        passwordInput = root.findViewById(R.id.passwordInput);
    }

    public static DialogChangePasswordBinding inflate(LayoutInflater inflater) {
        return new DialogChangePasswordBinding(inflater.inflate(R.layout.dialog_change_password, null));
    }
}
