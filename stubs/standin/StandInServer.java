/*
 * Stand-in for the app's REST backend (the real one cannot be had here). A small HTTP server on the JDK's
 * com.sun.net.httpserver: it serves the paths of unnamed/ApiService under /api/, in the envelope that
 * data/api/ApiResponse reads ({success, message, data, errors}), keeps users, tokens and each user's own
 * data in memory, and loads its reference data (medicines, diseases, doctors, articles...) from the JSON
 * files beside it (NAME.json, read by ref(NAME)).
 * The tests start it in-process; `java ... standin.StandInServer PORT` starts it alone.
 * Each area of the API registers its routes from its own class (see AREAS).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StandInServer {
    /** Route classes by area; each has {@code static void register(StandInServer server)}. */
    static final String[] AREAS = {"AuthRoutes", "HomeRoutes", "MedicineRoutes", "ReminderRoutes",
            "AccountRoutes", "HealthRoutes", "DoctorRoutes", "KnowledgeRoutes"};

    public interface Handler {
        /** Returns the reply's data (null for none); throws ApiError for an error reply. */
        Object handle(Req req) throws ApiError;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    private final Map<String, JsonElement> refs = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private HttpServer http;

    public StandInServer() {
        for (String area : AREAS) {
            try {
                Class.forName("standin." + area).getMethod("register", StandInServer.class).invoke(null, this);
            } catch (ClassNotFoundException absent) {
                // area not served yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(area, e);
            }
        }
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
        open.put(method + " " + path, true);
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
        return "http://localhost:" + http.getAddress().getPort() + "/api/";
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
            if (!open.containsKey(key)) req.user = store.userForAccessToken(req.bearer());
            Object result = handler.handle(req);
            if (result instanceof Req.Part) {
                sendRaw(ex, (Req.Part) result);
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
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A reply that is a file (a handler returns a Req.Part): its bytes with its content type. */
    private static void sendRaw(HttpExchange ex, Req.Part file) throws IOException {
        ex.getResponseHeaders().set("Content-Type", file.contentType);
        ex.sendResponseHeaders(200, file.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(file.bytes);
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

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println(new StandInServer().start(port));
    }
}
