package com.jallatec.smarthealthcare.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallatec.smarthealthcare.AppTestBase;
import com.jallatec.smarthealthcare.PhotoCropActivity;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.Tokens;
import com.jallatec.smarthealthcare.ui.auth.LoginActivity;
import com.jallatec.smarthealthcare.ui.auth.RegisterActivity;
import com.jallatec.smarthealthcare.ui.main.MainActivity;
import com.jallatec.smarthealthcare.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.AuthRoutes;
import standin.Store;
import unnamed.AppSession;
import unnamed.NetworkConfig;

/** Start-up, sign-in, sign-up checks, logout and the session's token refresh, against the stand-in server. */
public class AuthTest extends AppTestBase {

    static LoginActivity signIn(String email, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.binding.emailInput.setText(email);
        a.binding.passwordInput.setText(password);
        a.binding.loginButton.performClick();
        waitUntil(() -> a.isFinishing() || a.binding.progress.getVisibility() == View.GONE);
        return a;
    }

    /** Presses a button of the dialog on screen; the dialog calls its listener through the main looper. */
    static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean accepted(String token) {
        return call("GET", "profile", token, null).get("success").getAsBoolean();
    }

    @Test
    public void signedOutStartShowsLogin() {
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> shadowOf(s).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userSignsInAndTokensAreStored() {
        String email = newEmail();
        createUser(email, "Secret#123", "Nadia Islam");
        LoginActivity a = signIn(email, "Secret#123");
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        AppSession stored = new AppSession(a);
        assertTrue(stored.isSignedIn());
        assertTrue(accepted(stored.accessToken()));
        assertEquals("Nadia Islam", stored.getUser().fullName);
    }

    @Test
    public void wrongPasswordMarksThePasswordField() {
        String email = newEmail();
        createUser(email, "Secret#123", "Nadia Islam");
        LoginActivity a = signIn(email, "Secret#124");
        assertEquals("Incorrect email or password", a.binding.passwordLayout.getError());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(AppSession.instance.isSignedIn());
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() {
        String token = token(signInNewUser("Rafiq Ahmed"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup menu = main.findViewById(R.id.drawerMenu);
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(AppSession.instance.isSignedIn());
        assertNull(AppSession.instance.getUser());
        waitUntil(() -> !accepted(token));
    }

    @Test
    public void registerChecksTheFields() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        RegisterActivity.Binding b = a.binding;
        b.registerButton.performClick();
        assertEquals(a.getString(R.string.error_required), b.nameLayout.getError());
        assertEquals(a.getString(R.string.error_email), b.emailLayout.getError());
        assertEquals(a.getString(R.string.error_password_weak), b.passwordLayout.getError());
        b.nameInput.setText("Amina Rahman");
        b.emailInput.setText(newEmail());
        b.passwordInput.setText("Secret#123");
        b.confirmPasswordInput.setText("Secret#124");
        b.termsCheckBox.setChecked(true);
        b.registerButton.performClick();
        assertNull(b.nameLayout.getError());
        assertNull(b.emailLayout.getError());
        assertEquals(a.getString(R.string.error_password_match), b.confirmPasswordLayout.getError());
        // The password patterns are blank in the first commit, so every password is refused and nothing is sent.
        b.confirmPasswordInput.setText("Secret#123");
        b.registerButton.performClick();
        assertNull(b.confirmPasswordLayout.getError());
        assertEquals(a.getString(R.string.error_password_weak), b.passwordLayout.getError());
        assertTrue(b.registerButton.isEnabled());
    }

    @Test
    public void registerPhotoIsPickedAndCropped() throws Exception {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        a.binding.photoView.performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File photo = new File(a.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        PhotoCropActivity c = Robolectric.buildActivity(PhotoCropActivity.class, crop).setup().get();
        waitUntil(() -> ((ViewGroup) c.findViewById(R.id.cropContainer)).getChildCount() > 0);
        c.findViewById(R.id.rotateButton).performClick();
        c.findViewById(R.id.doneButton).performClick();
        shadowOf(a).receiveResult(crop, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertTrue(new File(a.photoUri.getPath()).length() > 0);
        assertEquals(a.getString(R.string.change_photo), a.binding.photoLabel.getText().toString());
    }

    @Test
    public void expiredAccessTokenIsRefreshedOnceAndARefusedRefreshFails() throws Exception {
        long lifetime = Store.accessTokenMillis;
        Store.accessTokenMillis = -1;
        JsonObject auth;
        try {
            auth = signInNewUser("Karim Uddin");
        } finally {
            Store.accessTokenMillis = lifetime;
        }
        assertTrue(NetworkConfig.clientA.getProfile().execute().isSuccessful());
        assertNotEquals(token(auth), AppSession.instance.accessToken());
        // The first pair again: its access token is expired and its refresh token was spent above.
        AppSession.instance.saveTokens(NetworkConfig.gson.fromJson(auth.get("tokens"), Tokens.class));
        assertEquals(401, NetworkConfig.clientA.getProfile().execute().code());
    }

    @Test
    public void configGateStopsOrDelaysTheLaunch() {
        try {
            AuthRoutes.maintenance = true;
            SplashActivity s = nextDialog();
            assertEquals(View.VISIBLE, s.findViewById(R.id.maintenance).getVisibility());
            press(AlertDialog.BUTTON_POSITIVE);
            assertTrue(s.isFinishing());
            AuthRoutes.maintenance = false;
            AuthRoutes.minAppVersion = "7.0";
            s = nextDialog();
            assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
            press(AlertDialog.BUTTON_NEGATIVE);
            assertTrue(s.isFinishing());
            assertNull(shadowOf(s).getNextStartedActivity());
            // An optional update put off ("later") lets the launch go on and is not offered again that day.
            AuthRoutes.minAppVersion = "1.0";
            AuthRoutes.update = JsonParser.parseString("{\"latest_version\": \"6.1\"}").getAsJsonObject();
            s = nextDialog();
            press(AlertDialog.BUTTON_NEGATIVE);
            assertEquals(LoginActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
            Dialog offer = ShadowDialog.getLatestDialog();
            SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
            assertEquals(offer, ShadowDialog.getLatestDialog());
        } finally {
            AuthRoutes.maintenance = false;
            AuthRoutes.minAppVersion = "1.0";
            AuthRoutes.update = null;
        }
    }

    /** Starts the app and waits for the dialog that the config check brings up. */
    static SplashActivity nextDialog() {
        Dialog before = ShadowDialog.getLatestDialog();
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        return s;
    }
}
