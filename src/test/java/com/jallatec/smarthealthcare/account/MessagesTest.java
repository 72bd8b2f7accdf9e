package com.jallatec.smarthealthcare.account;

import static com.jallatec.smarthealthcare.account.ProfileTest.find;
import static com.jallatec.smarthealthcare.account.SettingsTest.openSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.jallatec.smarthealthcare.AppTestBase;
import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.ui.feedback.FeedbackActivity;
import com.jallatec.smarthealthcare.ui.main.MainActivity;
import com.jallatec.smarthealthcare.ui.notifications.NotificationsActivity;
import com.jallatec.smarthealthcare.ui.settings.SettingsActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.AccountRoutes;

/** Notifications (from the Home bell) and the feedback thread (from Settings), from a signed-in start. */
public class MessagesTest extends AppTestBase {
    @Test
    public void notificationsListAndPaging() {
        JsonObject auth = signInNewUser("Many News");
        call("GET", "notifications", token(auth), null); // the server's welcome note comes first
        synchronized (SERVER.store) {
            List<JsonObject> list = SERVER.store.findByEmail(auth.getAsJsonObject("user").get("email").getAsString()).list("notifications");
            for (int i = 1; i <= 24; i++) list.add(AccountRoutes.notification(SERVER, "info", "News " + i, "Item " + i));
        }
        MainActivity main = ProfileTest.startMain();
        main.findViewById(R.id.btnNotifications).performClick();
        NotificationsActivity n = Robolectric.buildActivity(NotificationsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitUntil(() -> n.notifications.size() == 20);
        assertEquals("News 24", n.notifications.get(0).title);
        n.binding.list.scrollToPosition(19);
        waitUntil(() -> n.notifications.size() == 25);
        assertEquals("Welcome to Smart Healthcare", n.notifications.get(24).title);
        n.binding.list.scrollToPosition(0);
        settle();
        View first = n.binding.list.getLayoutManager().findViewByPosition(0);
        assertTrue(first.findViewById(R.id.unreadDot).isShown());
        first.performClick();
        waitUntil(() -> n.notifications.get(0).isRead);
        JsonObject page1 = call("GET", "notifications?page=1", token(auth), null).getAsJsonObject("data");
        assertEquals(24, page1.get("unread_count").getAsInt());
    }

    @Test
    public void aFeedbackMessageReachesTheThread() {
        JsonObject auth = signInNewUser("Has Ideas");
        supportWrites(auth, "How can we help?");
        SettingsActivity s = openSettings();
        FeedbackActivity f = ProfileTest.open(s, s.binding.content, s.getString(R.string.feedback_title), FeedbackActivity.class);
        waitUntil(() -> f.messages.size() == 1); // the screen's first thread load has finished
        String tooLong = "x".repeat(2001);
        f.binding.messageInput.setText(tooLong);
        f.binding.sendButton.performClick();
        waitUntil(() -> !f.sending);
        assertTrue(f.binding.errorText.isShown());
        assertEquals(tooLong, f.binding.messageInput.getText().toString());
        assertEquals(1, f.messages.size());
        supportWrites(auth, "Still there?");
        f.loadThread(); // a thread load that ends after the send keeps the send's error
        waitUntil(() -> f.messages.size() == 2);
        assertTrue(f.binding.errorText.isShown());
        f.binding.messageInput.setText("Please add a dark calendar");
        f.binding.sendButton.performClick();
        waitUntil(() -> find(f.binding.list, "Please add a dark calendar") != null && f.messages.size() == 3 && !f.sending);
        JsonObject thread = call("GET", "feedback", token(auth), null).getAsJsonObject("data");
        assertEquals("Please add a dark calendar", thread.getAsJsonArray("items").get(2).getAsJsonObject().get("body").getAsString());
        assertFalse(f.messages.get(2).pending);
    }

    static void supportWrites(JsonObject auth, String text) {
        synchronized (SERVER.store) {
            SERVER.store.findByEmail(auth.getAsJsonObject("user").get("email").getAsString()).list("feedback")
                    .add(AccountRoutes.message(SERVER, "support", text));
        }
    }
}
