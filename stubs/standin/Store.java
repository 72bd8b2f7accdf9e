/*
 * Stand-in backend (see StandInServer): users with salted PBKDF2 password hashes, access and refresh
 * tokens with expiry, and each user's own records (lists of JSON objects by collection name), in memory.
 */
package standin;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class Store {
    /** Lifetime of an access token; a refresh token lives 30 days. */
    public static long accessTokenMillis = 15 * 60_000L;
    static final long REFRESH_MILLIS = 30L * 24 * 3600_000L;

    public static final class User {
        public final int id;
        /** The profile as the app reads it (User's JSON names). */
        public final JsonObject profile = new JsonObject();
        String salt;
        String passwordHash;
        /** The user's records by collection name. */
        public final Map<String, List<JsonObject>> lists = new HashMap<>();

        User(int id) {
            this.id = id;
        }

        /** The user's collection, created empty on first use; guard it with the Store's lock. */
        public List<JsonObject> list(String name) {
            return lists.computeIfAbsent(name, k -> new ArrayList<>());
        }
    }

    /** A token of a user's sign-in (session); an access token's pair is the refresh token issued with it. */
    private record Token(User user, long expires, String pair, Session session) {
    }

    /** One sign-in (login or register), kept through token refreshes; {@code info} in DeviceSession's names. */
    static final class Session {
        final int id;
        final JsonObject info = new JsonObject();

        Session(int id) {
            this.id = id;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, User> byEmail = new HashMap<>();
    private final Map<String, Token> access = new HashMap<>();
    private final Map<String, Token> refresh = new HashMap<>();
    private int nextId = 1;

    public synchronized int nextId() {
        return nextId++;
    }

    public synchronized User findByEmail(String email) {
        return email == null ? null : byEmail.get(email.trim().toLowerCase());
    }

    public synchronized User createUser(String email, String password) {
        User u = new User(nextId());
        u.profile.addProperty("id", u.id);
        u.profile.addProperty("email", email.trim().toLowerCase());
        setPassword(u, password);
        users.put(u.id, u);
        byEmail.put(email.trim().toLowerCase(), u);
        return u;
    }

    public synchronized void setPassword(User u, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        u.salt = Base64.getEncoder().encodeToString(salt);
        u.passwordHash = hash(password, salt);
        u.profile.addProperty("has_password", true);
    }

    public synchronized boolean checkPassword(User u, String password) {
        return u.passwordHash != null && password != null
                && u.passwordHash.equals(hash(password, Base64.getDecoder().decode(u.salt)));
    }

    public synchronized void deleteUser(User u) {
        users.remove(u.id);
        byEmail.values().remove(u);
        access.values().removeIf(t -> t.user() == u);
        refresh.values().removeIf(t -> t.user() == u);
    }

    /** Issues tokens (data/model/Tokens) for a new session; {@code device} is the sign-in body with device_name. */
    public synchronized JsonObject issueTokens(User u, JsonObject device) {
        Session s = new Session(nextId());
        s.info.addProperty("id", s.id);
        s.info.add("device_name", device.has("device_name") ? device.get("device_name") : JsonNull.INSTANCE);
        s.info.addProperty("last_used_at", Instant.now().toString());
        return tokensFor(u, s);
    }

    private JsonObject tokensFor(User u, Session s) {
        String a = newToken();
        String r = newToken();
        long now = System.currentTimeMillis();
        access.put(a, new Token(u, now + accessTokenMillis, r, s));
        refresh.put(r, new Token(u, now + REFRESH_MILLIS, null, s));
        JsonObject t = new JsonObject();
        t.addProperty("access_token", a);
        t.addProperty("refresh_token", r);
        return t;
    }

    /** The user of a live access token; a 401 for a missing, unknown or expired one. */
    public synchronized User userForAccessToken(String token) throws ApiError {
        Token t = token == null ? null : access.get(token);
        if (t == null || t.expires() < System.currentTimeMillis()) {
            if (t != null) access.remove(token);
            throw new ApiError(401, "Session expired, please sign in again").field("code", "token_invalid");
        }
        t.session().info.addProperty("last_used_at", Instant.now().toString());
        return t.user();
    }

    /** Trades a live refresh token for a new pair (the old refresh token is spent). */
    public synchronized JsonObject refresh(String token) throws ApiError {
        Token t = token == null ? null : refresh.remove(token);
        if (t == null || t.expires() < System.currentTimeMillis()) {
            throw new ApiError(401, "Session expired, please sign in again").field("code", "refresh_invalid");
        }
        return tokensFor(t.user(), t.session());
    }

    /** Ends the session of this access token (and every session of its user when allDevices). */
    public synchronized void revoke(String accessToken, boolean allDevices) {
        Token t = access.remove(accessToken);
        if (t != null) refresh.remove(t.pair());
        if (t != null && allDevices) {
            access.values().removeIf(x -> x.user() == t.user());
            refresh.values().removeIf(x -> x.user() == t.user());
        }
    }

    /** The user's live sessions, oldest first, with is_current marking the one of this access token. */
    public synchronized List<JsonObject> sessions(User u, String accessToken) {
        Token mine = access.get(accessToken);
        Set<Session> live = new LinkedHashSet<>();
        for (Map<String, Token> m : List.of(access, refresh)) {
            for (Token t : m.values()) if (t.user() == u && t.expires() > System.currentTimeMillis()) live.add(t.session());
        }
        List<JsonObject> out = new ArrayList<>();
        live.stream().sorted(Comparator.comparingInt(s -> s.id)).forEach(s -> {
            JsonObject o = s.info.deepCopy();
            o.addProperty("is_current", mine != null && mine.session() == s);
            out.add(o);
        });
        return out;
    }

    /** Ends the user's session with this id, or (id null) every session but the one of this access token. */
    public synchronized boolean endSessions(User u, Integer id, String accessToken) {
        Token mine = access.get(accessToken);
        boolean ended = false;
        for (Map<String, Token> m : List.of(access, refresh)) {
            ended |= m.values().removeIf(t -> t.user() == u
                    && (id != null ? t.session().id == id : mine == null || t.session() != mine.session()));
        }
        return ended;
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String hash(String password, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
            byte[] h = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(h);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
