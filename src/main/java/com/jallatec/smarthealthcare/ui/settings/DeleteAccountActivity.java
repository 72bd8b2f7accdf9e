package com.jallatec.smarthealthcare.ui.settings;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.OtpSent;

import java.util.HashMap;

import retrofit2.Call;
import unnamed.BaseActivity;
import unnamed.DeleteAccountCallback;
import unnamed.MessageBuilder;
import unnamed.NetworkConfig;
import unnamed.SwitchClickListener;
import unnamed.ViewFactory;

/** Deletes the account: a code is sent to the user's e-mail, checked, then the deletion is confirmed. */
public class DeleteAccountActivity extends BaseActivity {
    /** Given by delete-account-verify; confirms the deletion. */
    public String deleteToken;
    private View progress;
    private MaterialButton sendButton, verifyButton;
    private TextView sentText;
    private TextInputEditText codeInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        bindTextResource(MessageBuilder.bind(findViewById(R.id.toolbar)), R.string.delete_account);
        progress = findViewById(R.id.progress);
        LinearLayout content = findViewById(R.id.content);
        ViewFactory.addBody(content, getString(R.string.delete_account_warning));
        sendButton = ViewFactory.addButton(content, getString(R.string.delete_account_send_code), true, 16);
        sentText = ViewFactory.addCaption(content, null);
        codeInput = ViewFactory.addInputField(content, getString(R.string.delete_account_code), InputType.TYPE_CLASS_NUMBER, 6, 8);
        verifyButton = ViewFactory.addButton(content, getString(R.string.delete_account_verify), false, 8);
        sentText.setVisibility(View.GONE);
        ((View) codeInput.getParent().getParent()).setVisibility(View.GONE);
        verifyButton.setVisibility(View.GONE);
        sendButton.setOnClickListener(v -> send("delete-account-otp"));
        verifyButton.setOnClickListener(v -> send("delete-account-verify"));
    }

    private void send(String step) {
        HashMap<String, Object> body = new HashMap<>();
        boolean verify = step.equals("delete-account-verify");
        if (verify) body.put("otp", String.valueOf(codeInput.getText()).trim());
        setLoading(true);
        Call<?> call = verify ? NetworkConfig.clientA.verifyAccountDeletion(body) : NetworkConfig.clientA.requestAccountDeletionOtp(body);
        activeRequests.add(call);
        call.enqueue(new DeleteAccountCallback(this, (byte) (verify ? 1 : 0)));
    }

    public void showCodeSent(OtpSent sent) {
        sentText.setText(getString(R.string.delete_account_code_sent, sent == null ? "" : sent.email));
        sentText.setVisibility(View.VISIBLE);
        ((View) codeInput.getParent().getParent()).setVisibility(View.VISIBLE);
        verifyButton.setVisibility(View.VISIBLE);
        sendButton.setText(R.string.delete_account_resend);
    }

    /** Last chance: the positive button deletes the account (SwitchClickListener 5). */
    public void confirmDelete() {
        new MaterialAlertDialogBuilder(this).setTitle(R.string.delete_account)
                .setMessage(R.string.delete_account_confirm)
                .setPositiveButton(R.string.delete, new SwitchClickListener(this, (byte) 5))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        sendButton.setEnabled(!loading);
        verifyButton.setEnabled(!loading);
    }
}
