/*
 * Part of the stand-in backend (see StandInServer): the start-up config, sign-up and sign-in, tokens, the
 * profile and the profile photo.
 */
package standin;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static standin.StandInServer.text;
import static standin.StandInServer.user;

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
            c.addProperty("min_app_version", minAppVersion);
            c.addProperty("maintenance_mode", maintenance);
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
                u.profile.addProperty("plan", "free");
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
                stats.addProperty("active_reminders", req.user.list("reminders").stream().filter(ReminderRoutes::active).count());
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
}
