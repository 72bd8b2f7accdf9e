package com.jallatec.smarthealthcare;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallatec.smarthealthcare.data.model.Tokens;
import com.jallatec.smarthealthcare.data.model.User;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;
import unnamed.AppSession;
import unnamed.NetworkConfig;

/**
 * Base of the app's tests: the stand-in server runs in-process (one per test JVM) and the app's base URL
 * setting points at it; helpers wait for replies and create users on the server over HTTP.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public abstract class AppTestBase {
    public static final StandInServer SERVER = new StandInServer();
    public static final String BASE_URL;

    static {
        try {
            BASE_URL = SERVER.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(NetworkConfig.BASE_URL_PROPERTY, BASE_URL);
    }

    /** Runs the main looper until the condition holds (replies arrive on the main thread). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets pending replies arrive for a moment, then runs what they posted. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A JSON call to the stand-in server, as a client other than the app; returns the whole envelope. */
    public static JsonObject call(String method, String path, String token, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BASE_URL + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String newEmail() {
        return "user" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    /** Creates a user on the server and returns its auth data ({tokens, user}). */
    public static JsonObject createUser(String email, String password, String fullName) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", password);
        body.addProperty("full_name", fullName);
        body.addProperty("accept_terms", true);
        JsonObject reply = call("POST", "register", null, body);
        assertTrue(reply.toString(), reply.get("success").getAsBoolean());
        return reply.getAsJsonObject("data");
    }

    /** Creates a user on the server and signs the app in as that user (a signed-in start). */
    public static JsonObject signInNewUser(String fullName) {
        JsonObject auth = createUser(newEmail(), "Secret#123", fullName);
        AppSession.instance.saveTokens(NetworkConfig.gson.fromJson(auth.get("tokens"), Tokens.class));
        AppSession.instance.saveUser(NetworkConfig.gson.fromJson(auth.get("user"), User.class));
        return auth;
    }

    /** The access token of a signed-in test user. */
    public static String token(JsonObject auth) {
        return auth.getAsJsonObject("tokens").get("access_token").getAsString();
    }

    public static View root(Object where) {
        return where instanceof Activity ? ((Activity) where).getWindow().getDecorView() : (View) where;
    }

    /** The first visible text view (depth first) whose text contains the given text. */
    public static TextView find(Object where, String text) {
        View v = root(where);
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    public static boolean shows(Object where, String text) {
        return find(where, text) != null;
    }
}
