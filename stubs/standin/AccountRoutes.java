/*
 * Part of the stand-in backend (see StandInServer): the account area — profile edits, password, account
 * deletion by a code, terms, developer info, device sessions, notifications, feedback and cloud backup.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import static standin.StandInServer.items;
import static standin.StandInServer.page;
import static standin.StandInServer.user;

public final class AccountRoutes {
    /** The last delete-account code by e-mail: no mail is sent, so tests read it here. */
    public static final Map<String, String> OTPS = new ConcurrentHashMap<>();
    static final long CODE_MILLIS = 10 * 60_000L;
    static final int PAGE_SIZE = 20;

    public static void register(StandInServer s) {
        Map<String, Long> otpExpiry = new HashMap<>();
        Map<String, Store.User> deleteTokens = new HashMap<>();
        Map<Store.User, JsonObject> backups = new HashMap<>();
        Map<Store.User, Boolean> welcomed = new HashMap<>();

        s.route("PUT", "update-profile", req -> {
            String name = req.required("full_name");
            String phone = req.text("phone");
            Double weight = req.number("weight_kg");
            Double height = req.number("height_cm");
            ApiError e = new ApiError(422, "Please check the highlighted fields");
            if (phone != null && !phone.matches("\\+?[0-9][0-9 -]{5,18}[0-9]")) e.field("phone", "Enter a valid phone number");
            if (weight != null && (weight < 1 || weight > 500)) e.field("weight_kg", "Weight must be 1–500 kg");
            if (height != null && (height < 30 || height > 272)) e.field("height_cm", "Height must be 30–272 cm");
            LocalDate dob = req.date("date_of_birth");
            Integer age = dob == null ? null : Period.between(dob, LocalDate.now()).getYears();
            if (age != null && (age < 0 || age > 130)) e.field("date_of_birth", "Enter a valid date of birth");
            if (e.errors.size() > 0) throw e;
            synchronized (req.server.store) {
                JsonObject p = req.user.profile;
                p.addProperty("full_name", name);
                p.addProperty("age", age);
                for (String k : new String[]{"phone", "blood_group", "gender", "date_of_birth", "allergies",
                        "health_notes", "conditions", "weight_kg", "height_cm"}) {
                    JsonElement v = req.body.get(k);
                    p.add(k, v == null || v.isJsonNull() || v.getAsString().trim().isEmpty() ? JsonNull.INSTANCE : v);
                }
                return user(req.user);
            }
        });
        s.route("POST", "change-password", req -> {
            String next = req.str("new_password");
            synchronized (req.server.store) {
                if (!req.server.store.checkPassword(req.user, req.str("current_password"))) {
                    throw new ApiError(422, "The current password is wrong").field("current_password", "The current password is wrong");
                }
                if (next == null || next.length() < 8) {
                    throw new ApiError(422, "Use at least 8 characters").field("new_password", "Use at least 8 characters");
                }
                req.server.store.setPassword(req.user, next);
            }
            req.replyMessage = "Password changed";
            return null;
        });
        s.route("POST", "delete-account-otp", req -> {
            String email = req.user.profile.get("email").getAsString();
            String code = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
            synchronized (req.server.store) {
                OTPS.put(email, code);
                otpExpiry.put(email, System.currentTimeMillis() + CODE_MILLIS);
            }
            JsonObject d = new JsonObject();
            d.addProperty("email", email);
            req.replyMessage = "A code was sent to " + email;
            return d;
        });
        s.route("POST", "delete-account-verify", req -> {
            String email = req.user.profile.get("email").getAsString();
            String otp = req.required("otp");
            JsonObject d = new JsonObject();
            synchronized (req.server.store) {
                Long until = otpExpiry.get(email);
                if (until == null || until < System.currentTimeMillis() || !otp.equals(OTPS.get(email))) {
                    throw new ApiError(422, "The code is wrong or has expired").field("otp", "The code is wrong or has expired");
                }
                otpExpiry.remove(email);
                String token = UUID.randomUUID().toString();
                deleteTokens.put(token, req.user);
                d.addProperty("delete_token", token);
            }
            return d;
        });
        s.route("POST", "delete-account", req -> {
            synchronized (req.server.store) {
                if (deleteTokens.get(req.str("delete_token")) != req.user) {
                    throw new ApiError(403, "Confirm the deletion with the code first");
                }
                deleteTokens.values().removeIf(u -> u == req.user);
                backups.remove(req.user);
                req.server.store.deleteUser(req.user);
            }
            req.replyMessage = "Your account was deleted";
            return null;
        });
        s.openRoute("GET", "terms", req -> req.server.ref("terms"));
        s.openRoute("GET", "developer-info", req -> req.server.ref("developer-info"));

        s.route("GET", "sessions", req -> items(req.server.store.sessions(req.user, req.bearer())));
        s.route("POST", "revoke-session", req -> {
            boolean others = req.bool("others");
            Integer id = req.integer("");
            if (!others && id == null) throw new ApiError(422, "No session given");
            if (!req.server.store.endSessions(req.user, others ? null : id, req.bearer()) && !others) {
                throw new ApiError(404, "That session has already ended");
            }
            req.replyMessage = others ? "Signed out of the other devices" : "Signed out of that device";
            return null;
        });

        s.route("GET", "notifications", req -> {
            int page = Math.max(1, req.qInt("page", 1));
            int since = req.qInt("since_id", 0);
            synchronized (req.server.store) {
                List<JsonObject> all = req.user.list("notifications");
                if (welcomed.put(req.user, true) == null) {
                    all.add(notification(req.server, "welcome", "Welcome to Smart Healthcare",
                            "Set up your medicine reminders and keep your health records in one place."));
                }
                JsonObject d = page(all.stream().filter(n -> n.get("id").getAsInt() > since)
                        .sorted(Comparator.comparingInt((JsonObject n) -> n.get("id").getAsInt()).reversed())
                        .collect(Collectors.toList()), page, PAGE_SIZE);
                d.addProperty("unread_count", all.stream().filter(n -> !n.get("is_read").getAsBoolean()).count());
                return d;
            }
        });
        s.route("POST", "notifications", req -> {
            boolean all = req.bool("all");
            Integer id = req.integer("id");
            if (!all && id == null) throw new ApiError(422, "No notification given");
            synchronized (req.server.store) {
                for (JsonObject n : req.user.list("notifications")) {
                    if (all || n.get("id").getAsInt() == id) n.addProperty("is_read", true);
                }
            }
            return null;
        });

        s.route("GET", "feedback", req -> {
            long after = req.qInt("after_id", 0);
            synchronized (req.server.store) {
                JsonArray items = new JsonArray();
                for (JsonObject m : req.user.list("feedback")) {
                    if (m.get("id").getAsLong() > after) items.add(m.deepCopy());
                    if (!"user".equals(m.get("sender").getAsString())) m.addProperty("read", true);
                }
                JsonObject d = new JsonObject();
                d.add("items", items);
                return d;
            }
        });
        s.route("POST", "feedback", req -> {
            String text = req.required("message");
            if (text.length() > 2000) throw new ApiError(422, "Keep it under 2000 characters").field("message", "Too long");
            JsonObject d = new JsonObject();
            synchronized (req.server.store) {
                List<JsonObject> thread = req.user.list("feedback");
                JsonObject m = message(req.server, "user", text);
                thread.add(m);
                if (thread.stream().noneMatch(x -> "support".equals(x.get("sender").getAsString()))) {
                    // the stand-in has no support staff: the first message gets an automatic acknowledgement
                    thread.add(message(req.server, "support", "Thank you for writing to us. This is an automatic"
                            + " reply from the stand-in server: your message was received."));
                }
                d.add("item", m.deepCopy());
            }
            return d;
        });
        s.route("GET", "feedback-unread", req -> {
            JsonObject d = new JsonObject();
            synchronized (req.server.store) {
                d.addProperty("unread", req.user.list("feedback").stream().filter(m ->
                        !"user".equals(m.get("sender").getAsString()) && !m.get("read").getAsBoolean()).count());
            }
            return d;
        });

        s.route("GET", "backup", req -> {
            synchronized (req.server.store) {
                JsonObject b = backups.get(req.user);
                return b == null ? new JsonObject() : summary(b);
            }
        });
        s.route("POST", "backup", req -> {
            synchronized (req.server.store) {
                JsonObject b = new JsonObject();
                b.addProperty("backed_up_at", Instant.now().toString());
                b.add("profile", req.user.profile.deepCopy());
                String[][] tables = {{"reminders", "reminders"}, {"dose_history", "reminder_logs"},
                        {"health_readings", "metrics"}, {"health_records", "records"}, {"family_members", "family"},
                        {"vaccinations", "vaccinations"}, {"bookings", "bookings"}, {"searches", "search_history"},
                        {"pregnancy", "pregnancy"}};
                for (String[] t : tables) b.add(t[0], StandInServer.GSON.toJsonTree(req.user.lists.getOrDefault(t[1], List.of())));
                backups.put(req.user, b);
                req.replyMessage = "Backup complete";
                return summary(b);
            }
        });
    }

    /** BackupResult of a stored backup: its time and the row count of each table. */
    private static JsonObject summary(JsonObject backup) {
        JsonObject d = new JsonObject();
        JsonObject counts = new JsonObject();
        for (Map.Entry<String, JsonElement> e : backup.entrySet()) {
            if (e.getValue().isJsonArray()) counts.addProperty(e.getKey(), e.getValue().getAsJsonArray().size());
            else if (e.getValue().isJsonObject()) counts.addProperty(e.getKey(), 1);
        }
        d.add("backed_up_at", backup.get("backed_up_at"));
        d.add("counts", counts);
        return d;
    }

    /** A NotificationItem record for a user's "notifications" list. */
    public static JsonObject notification(StandInServer server, String type, String title, String message) {
        JsonObject n = new JsonObject();
        n.addProperty("id", server.store.nextId());
        n.addProperty("type", type);
        n.addProperty("title", title);
        n.addProperty("message", message);
        n.addProperty("is_read", false);
        n.addProperty("created_at", Instant.now().toString());
        return n;
    }

    /** A feedback thread message for a user's "feedback" list. */
    public static JsonObject message(StandInServer server, String sender, String body) {
        JsonObject m = new JsonObject();
        m.addProperty("id", server.store.nextId());
        m.addProperty("sender", sender);
        m.addProperty("body", body);
        m.addProperty("read", false);
        m.addProperty("created_at", Instant.now().toString());
        return m;
    }
}
