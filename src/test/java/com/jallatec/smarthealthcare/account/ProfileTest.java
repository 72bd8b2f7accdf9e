package com.jallatec.smarthealthcare.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.jallatec.smarthealthcare.AppTestBase;
import com.jallatec.smarthealthcare.PhotoCropActivity;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.main.MainActivity;
import com.jallatec.smarthealthcare.ui.profile.EditProfileActivity;
import com.jallatec.smarthealthcare.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ProfileFragment;

/** The profile tab as MainActivity hosts it, from a signed-in start. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTestBase {
    /** Starts the app from the launcher: signed in, Splash opens MainActivity. */
    static MainActivity startMain() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Shows the profile tab once it has loaded. */
    static ProfileFragment openProfile() {
        MainActivity main = startMain();
        main.findViewById(R.id.nav_profile).performClick();
        ProfileFragment f = (ProfileFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.fragmentTag(R.id.nav_profile));
        waitUntil(() -> !f.swipe.isRefreshing());
        return f;
    }

    /** Clicks the row (or button) that shows this text. */
    static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Clicks the row with this text in root and builds the screen that it starts from the activity. */
    static <T extends Activity> T open(Activity from, View root, String text, Class<T> screen) {
        click(root, text);
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheSignedInUser() {
        JsonObject auth = signInNewUser("Amina Rahman");
        View v = openProfile().requireView();
        assertEquals("Amina Rahman", text(v, R.id.name));
        assertEquals("AR", text(v, R.id.initials));
        assertEquals(auth.getAsJsonObject("user").get("email").getAsString(), text(v, R.id.email));
    }

    @Test
    public void aChangedNameIsSavedOnTheServer() {
        JsonObject auth = signInNewUser("Old Name");
        ProfileFragment f = openProfile();
        EditProfileActivity e = open(f.requireActivity(), f.requireView(),
                f.getString(R.string.profile_edit), EditProfileActivity.class);
        assertEquals("Old Name", e.binding.fullNameInput.getText().toString());
        e.binding.fullNameInput.setText("New Name");
        e.binding.saveButton.performClick();
        waitUntil(e::isFinishing);
        assertEquals("New Name", profile(auth).get("full_name").getAsString());
    }

    @Test
    public void aNewPhotoIsUploadedAndShown() throws Exception {
        JsonObject auth = signInNewUser("Photo User");
        ProfileFragment f = openProfile();
        MainActivity main = (MainActivity) f.requireActivity();
        f.requireView().findViewById(R.id.initials).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        File file = new File(main.getCacheDir(), "picked.png");
        Bitmap picked = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(file), crop.getData());
        PhotoCropActivity cropper = Robolectric.buildActivity(PhotoCropActivity.class, crop).setup().get();
        ViewGroup frame = cropper.findViewById(R.id.cropContainer);
        waitUntil(() -> frame.getChildCount() > 0);
        cropper.findViewById(R.id.doneButton).performClick();
        shadowOf(main).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        ImageView avatar = f.requireView().findViewById(R.id.avatar);
        waitUntil(() -> avatar.getDrawable() != null);
        assertEquals(f.getString(R.string.photo_updated), ShadowToast.getTextOfLatestToast());
        assertTrue(profile(auth).get("avatar_url").getAsString().startsWith(BASE_URL + "avatar?"));
        avatar.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        waitUntil(() -> !avatar.isShown());
        assertTrue(profile(auth).get("avatar_url").isJsonNull());
    }

    @Test
    public void theProfileFormChecksBeforeAndAfterSaving() {
        JsonObject auth = signInNewUser("Checked Name");
        ProfileFragment f = openProfile();
        EditProfileActivity e = open(f.requireActivity(), f.requireView(),
                f.getString(R.string.profile_edit), EditProfileActivity.class);
        e.binding.fullNameInput.setText("X");
        e.binding.saveButton.performClick();
        assertNotNull(e.binding.fullNameLayout.getError());
        assertTrue(e.binding.saveButton.isEnabled());
        e.binding.fullNameInput.setText("Xavier");
        e.binding.phoneInput.setText("12");
        e.binding.saveButton.performClick();
        waitUntil(() -> e.binding.phoneLayout.getError() != null);
        assertFalse(e.isFinishing());
        assertTrue(e.binding.saveButton.isEnabled());
        assertEquals("Checked Name", profile(auth).get("full_name").getAsString());
    }

    static JsonObject profile(JsonObject auth) {
        return call("GET", "profile", token(auth), null).getAsJsonObject("data").getAsJsonObject("user");
    }
}
