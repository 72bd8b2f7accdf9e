/*
 * Stand-in for the app's REST backend (the real one cannot be had here). A small HTTP server on the JDK's
 * com.sun.net.httpserver: it serves the paths of unnamed/ApiService under /api/, in the envelope that
 * data/api/ApiResponse reads ({success, message, data, errors}), keeps users, tokens and each user's own
 * data in memory, and loads its reference data (medicines, diseases, doctors, articles...) from the JSON
 * files beside it (NAME.json, read by ref(NAME)).
 * The tests start it in-process; `java ... standin.StandInServer PORT` starts it alone.
 * Each area of the API registers its routes from its own class (see the constructor).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public final class StandInServer {
    public interface Handler {
        /** Returns the reply's data (null for none); throws ApiError for an error reply. */
        Object handle(Req req) throws ApiError;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    private final Map<String, JsonElement> refs = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private HttpServer http;

    public StandInServer() {
        AuthRoutes.register(this);
        HomeRoutes.register(this);
        MedicineRoutes.register(this);
        ReminderRoutes.register(this);
        AccountRoutes.register(this);
        HealthRoutes.register(this);
        DoctorRoutes.register(this);
        KnowledgeRoutes.register(this);
    }

    /** The URL under which a route is served (e.g. for image URLs that the app loads). */
    public String url(String path) {
        return "http://localhost:" + http.getAddress().getPort() + "/api/" + path;
    }

    /** A route that needs a signed-in user (its Req has {@code user}). */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** A route that answers without a token. */
    public void openRoute(String method, String path, Handler handler) {
        route(method, path, handler);
        open.add(method + " " + path);
    }

    /** Starts on the port (0 for a free one) and returns the base URL that the app takes. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/api/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return url("");
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply = new JsonObject();
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            String key = ex.getRequestMethod() + " " + path;
            Handler handler = routes.get(key);
            if (handler == null) throw new ApiError(404, "Not found: " + key);
            Req req = new Req(this, ex);
            if (!open.contains(key)) req.user = store.userForAccessToken(req.bearer());
            Object result = handler.handle(req);
            if (result instanceof Req.Part file) {
                send(ex, 200, file.contentType, file.bytes);
                return;
            }
            reply.addProperty("success", true);
            reply.addProperty("message", req.replyMessage);
            reply.add("data", GSON.toJsonTree(result));
        } catch (ApiError e) {
            status = e.status;
            reply.addProperty("success", false);
            reply.addProperty("message", e.getMessage());
            reply.add("errors", e.errors);
        } catch (RuntimeException e) {
            status = 500;
            reply.addProperty("success", false);
            reply.addProperty("message", "Server error: " + e);
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The reference data in NAME.json beside this class (an array or object), read once. */
    public synchronized JsonElement ref(String name) {
        return refs.computeIfAbsent(name, n -> {
            try (InputStream in = StandInServer.class.getResourceAsStream(n + ".json")) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (IOException | NullPointerException e) {
                throw new IllegalStateException("reference data " + n, e);
            }
        });
    }

    /** The objects of the array NAME in NAME.json, in a new list. */
    public List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ref(name).getAsJsonObject().getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    // ---- helpers of the route classes ----

    /** A value as text, null when absent or JSON null. */
    public static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A value as text, "" when absent or JSON null. */
    public static String str(JsonObject o, String key) {
        String v = text(o, key);
        return v == null ? "" : v;
    }

    /** The object with this id in a list, or null. */
    public static JsonObject find(Iterable<? extends JsonElement> list, Integer id) {
        for (JsonElement e : list) {
            JsonElement v = e.getAsJsonObject().get("id");
            if (id != null && v != null && v.getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The object with this id in a list, or a 404 with the message. */
    public static JsonObject find(Iterable<? extends JsonElement> list, Integer id, String missing) throws ApiError {
        JsonObject o = find(list, id);
        if (o == null) throw new ApiError(404, missing);
        return o;
    }

    /** One page of copies of the items, in ListResult's shape. */
    public static JsonObject page(List<JsonObject> items, int page, int perPage) {
        JsonArray slice = new JsonArray();
        long from = (long) (page - 1) * perPage;
        for (long i = from; i < Math.min(items.size(), from + perPage); i++) slice.add(items.get((int) i).deepCopy());
        JsonObject r = new JsonObject();
        r.add("items", slice);
        r.addProperty("total", items.size());
        r.addProperty("page", page);
        r.addProperty("has_more", from + perPage < items.size());
        return r;
    }

    /** All the items on one page. */
    public static JsonObject items(List<JsonObject> items) {
        return page(items, 1, Integer.MAX_VALUE);
    }

    /** UserResult: {user}. */
    public static JsonObject user(Store.User u) {
        JsonObject d = new JsonObject();
        d.add("user", u.profile.deepCopy());
        return d;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer();
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080)
                + "\nDoctor reviews: GET admin/doctors?key=" + DoctorRoutes.operatorKey(server)
                + ", POST admin/doctor-review?key=... {doctor_id, status: approved|rejected, note}");
    }
}
