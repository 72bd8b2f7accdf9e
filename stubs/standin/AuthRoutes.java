/*
 * Part of the stand-in backend (see StandInServer): the start-up config, sign-up and sign-in, tokens, the
 * profile and the profile photo.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class AuthRoutes {
    /** What app-config reports; tests set them. {@code update} is AppConfig's "update" object, or null. */
    public static boolean maintenance;
    public static String minAppVersion = "1.0";
    public static JsonObject update;

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    public static void register(StandInServer s) {
        Map<Integer, Req.Part> avatars = new HashMap<>();
        int[] uploads = {0};
        s.openRoute("GET", "app-config", req -> {
            JsonObject c = new JsonObject();
            c.addProperty("app_name", "Smart Healthcare");
            JsonArray languages = new JsonArray();
            languages.add("en");
            languages.add("bn");
            c.add("supported_languages", languages);
            c.addProperty("default_language", "en");
            c.addProperty("terms_version", 1);
            c.addProperty("min_app_version", minAppVersion);
            c.addProperty("maintenance_mode", maintenance);
            c.addProperty("server_time", Instant.now().toString());
            c.add("update", update);
            return c;
        });
        s.openRoute("POST", "register", req -> {
            String name = req.required("full_name");
            String email = req.required("email").toLowerCase();
            if (!EMAIL.matcher(email).matches()) throw new ApiError(422, "Enter a valid email").field("email", "Enter a valid email");
            String password = req.str("password");
            if (password == null || password.isEmpty()) throw new ApiError(422, "Please fill in password").field("password", "Required");
            Store.User u;
            synchronized (req.server.store) {
                if (req.server.store.findByEmail(email) != null) {
                    throw new ApiError(422, "This email is already registered").field("email", "This email is already registered");
                }
                u = req.server.store.createUser(email, password);
                u.profile.addProperty("full_name", name);
                u.profile.addProperty("phone", req.str("phone"));
                u.profile.addProperty("preferred_language", req.str("preferred_language"));
                u.profile.addProperty("auth_provider", "email");
                u.profile.addProperty("plan", "free");
                u.profile.addProperty("needs_terms", !req.bool("accept_terms"));
                if (req.bool("accept_terms")) u.profile.addProperty("terms_version", 1);
                u.profile.add("avatar_url", JsonNull.INSTANCE);
                u.profile.addProperty("created_at", Instant.now().toString());
            }
            return authData(req, u);
        });
        s.openRoute("POST", "login", req -> {
            Store.User u = req.server.store.findByEmail(req.str("email"));
            if (u == null || !req.server.store.checkPassword(u, req.str("password"))) {
                throw new ApiError(401, "Incorrect email or password");
            }
            return authData(req, u);
        });
        s.openRoute("POST", "refresh-token", req -> {
            JsonObject d = new JsonObject();
            d.add("tokens", req.server.store.refresh(req.str("refresh_token")));
            return d;
        });
        s.openRoute("POST", "social-login", req -> {
            throw new ApiError(400, "Social sign-in is not offered here");
        });
        s.route("POST", "logout", req -> {
            req.server.store.revoke(req.bearer(), req.bool("all_devices"));
            return null;
        });
        s.route("GET", "profile", req -> {
            JsonObject stats = new JsonObject();
            synchronized (req.server.store) {
                List<JsonObject> logs = req.user.list("reminder_logs");
                stats.addProperty("doses_taken", logs.stream().filter(l -> "taken".equals(text(l, "status"))).count());
                stats.addProperty("doses_missed", logs.stream().filter(l -> "missed".equals(text(l, "status"))).count());
                stats.addProperty("active_reminders", req.user.list("reminders").stream()
                        .filter(r -> r.has("is_active") && r.get("is_active").getAsBoolean()).count());
                stats.addProperty("searches", req.user.list("search_history").size());
                JsonObject d = user(req.user);
                d.add("stats", stats);
                return d;
            }
        });
        s.route("POST", "upload-avatar", req -> {
            Req.Part part = req.parts.get("avatar");
            if (part == null || part.bytes.length == 0) throw new ApiError(422, "Choose a photo").field("avatar", "Required");
            synchronized (req.server.store) {
                avatars.put(req.user.id, part);
                req.user.profile.addProperty("avatar_url", req.server.url("avatar?u=" + req.user.id + "&v=" + ++uploads[0]));
                return user(req.user);
            }
        });
        s.openRoute("GET", "avatar", req -> {
            Req.Part part;
            synchronized (req.server.store) {
                part = avatars.get(req.qInt("u", 0));
            }
            if (part == null) throw new ApiError(404, "No photo");
            if (part.contentType == null) part.contentType = "image/jpeg";
            return part;
        });
        s.route("POST", "remove-avatar", req -> {
            synchronized (req.server.store) {
                avatars.remove(req.user.id);
                req.user.profile.add("avatar_url", JsonNull.INSTANCE);
                return user(req.user);
            }
        });
    }

    /** AuthData: the tokens of a new session on the device named in the body, and the user. */
    private static JsonObject authData(Req req, Store.User u) {
        JsonObject d = user(u);
        d.add("tokens", req.server.store.issueTokens(u, req.body));
        return d;
    }

    /** UserResult: {user}. */
    private static JsonObject user(Store.User u) {
        JsonObject d = new JsonObject();
        d.add("user", u.profile.deepCopy());
        return d;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
