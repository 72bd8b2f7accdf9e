package com.jallatec.smarthealthcare.account;

import static com.jallatec.smarthealthcare.account.ProfileTest.click;
import static com.jallatec.smarthealthcare.account.ProfileTest.open;
import static com.jallatec.smarthealthcare.account.ProfileTest.openProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.jallatec.smarthealthcare.AppTestBase;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.auth.LoginActivity;
import com.jallatec.smarthealthcare.ui.settings.DeleteAccountActivity;
import com.jallatec.smarthealthcare.ui.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.AccountRoutes;
import unnamed.AppSession;
import unnamed.ProfileFragment;

/** Settings as the profile tab opens it, from a signed-in start. */
public class SettingsTest extends AppTestBase {
    static SettingsActivity openSettings() {
        ProfileFragment f = openProfile();
        return open(f.requireActivity(), f.requireView(), f.getString(R.string.settings_title), SettingsActivity.class);
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static JsonObject login(String email, String password, String device) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", password);
        body.addProperty("device_name", device);
        return call("POST", "login", null, body);
    }

    @Test
    public void darkModeLeavesTheOtherSwitchesAsTheyWere() throws Exception {
        signInNewUser("Night Owl");
        ProfileFragment f = openProfile();
        click(f.requireView(), f.getString(R.string.settings_title));
        ActivityController<SettingsActivity> c = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(f.requireActivity()).getNextStartedActivity()).setup();
        SettingsActivity s = c.get();
        click(s.binding.switches, s.getString(R.string.settings_dark_mode));
        waitUntil(() -> c.get() != s); // night mode recreates the screen
        assertFalse(s.settings.prefs.getBoolean("dark_mode", true));
        assertTrue(s.settings.prefs.getBoolean("auto_sync", true));
        assertTrue(s.settings.prefs.getBoolean("app_auto_update", true));
        for (String work : new String[]{"notification-sync", "health-reminders"}) {
            assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(s).getWorkInfosForUniqueWork(work).get().get(0).getState());
        }
    }

    @Test
    public void aWrongCurrentPasswordIsRefusedAndARightOneChangesIt() {
        String email = signInNewUser("Pass Word").getAsJsonObject("user").get("email").getAsString();
        SettingsActivity s = openSettings();
        click(s.binding.content, s.getString(R.string.change_password));
        AlertDialog d = dialog();
        TextInputLayout current = d.findViewById(R.id.currentPasswordLayout);
        ((TextView) d.findViewById(R.id.currentPasswordInput)).setText("Wrong#123");
        ((TextView) d.findViewById(R.id.passwordInput)).setText("Better#456");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> current.getError() != null);
        assertTrue(d.isShowing());
        ((TextView) d.findViewById(R.id.currentPasswordInput)).setText("Secret#123");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !d.isShowing());
        assertFalse(login(email, "Secret#123", null).get("success").getAsBoolean());
        assertTrue(login(email, "Better#456", null).get("success").getAsBoolean());
    }

    @Test
    public void aSecondDevicesSessionIsRevoked() {
        String email = signInNewUser("Two Phones").getAsJsonObject("user").get("email").getAsString();
        String second = login(email, "Secret#123", "Second phone").getAsJsonObject("data")
                .getAsJsonObject("tokens").get("access_token").getAsString();
        SettingsActivity s = openSettings();
        click(s.binding.content, s.getString(R.string.active_devices));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog d = dialog();
        click(d.getWindow().getDecorView(), "Second phone");
        waitUntil(() -> !d.isShowing());
        assertFalse(call("GET", "profile", second, null).get("success").getAsBoolean());
        waitUntil(() -> dialog() != d);
        assertTrue(ProfileTest.find(dialog().getWindow().getDecorView(), "Second phone") == null);
        assertTrue(AppSession.instance.isSignedIn());
    }

    @Test
    public void aBackupIsMadeAndItsCountsShown() {
        JsonObject auth = signInNewUser("Back Up");
        synchronized (SERVER.store) {
            SERVER.store.findByEmail(auth.getAsJsonObject("user").get("email").getAsString()).list("reminders").add(new JsonObject());
        }
        // An earlier backup, so the screen's first load shows its time before the new one is made.
        call("POST", "backup", token(auth), null);
        SettingsActivity s = openSettings();
        waitUntil(() -> ProfileTest.find(s.binding.content, s.getString(R.string.backup_never)) == null);
        click(s.binding.content, s.getString(R.string.backup_title));
        waitUntil(() -> !s.backupRunning);
        String shown = ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(shown, shown.contains(s.getString(R.string.backup_reminders) + ": "));
        assertTrue(ProfileTest.find(s.binding.content, s.getString(R.string.backup_never)) == null);
        JsonObject stored = call("GET", "backup", token(auth), null).getAsJsonObject("data");
        assertEquals(1, stored.getAsJsonObject("counts").get("reminders").getAsInt());
    }

    @Test
    public void accountDeletionWithTheServersCodeSignsOutAndTheAccountIsGone() {
        JsonObject auth = signInNewUser("Leaving Soon");
        String email = auth.getAsJsonObject("user").get("email").getAsString();
        SettingsActivity s = openSettings();
        DeleteAccountActivity d = open(s, s.binding.content, s.getString(R.string.delete_account), DeleteAccountActivity.class);
        click(d.findViewById(R.id.content), d.getString(R.string.delete_account_send_code));
        TextView code = d.findViewById(R.id.etInput);
        waitUntil(code::isShown);
        code.setText("000000".equals(AccountRoutes.OTPS.get(email)) ? "111111" : "000000");
        click(d.findViewById(R.id.content), d.getString(R.string.delete_account_verify));
        waitUntil(() -> d.findViewById(R.id.progress).getVisibility() != View.VISIBLE);
        assertNull(d.deleteToken);
        code.setText(AccountRoutes.OTPS.get(email));
        click(d.findViewById(R.id.content), d.getString(R.string.delete_account_verify));
        waitUntil(() -> d.deleteToken != null);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(d::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppSession.instance.isSignedIn());
        assertFalse(login(email, "Secret#123", null).get("success").getAsBoolean());
    }
}
