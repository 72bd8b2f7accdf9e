/* Stand-in backend (see StandInServer): one request: query, JSON body or multipart parts, the bearer user. */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;

public final class Req {
    public final StandInServer server;
    public final Map<String, String> query = new HashMap<>();
    public final Map<String, String> headers = new HashMap<>();
    /** The JSON body (empty when there is none or it is multipart). */
    public JsonObject body = new JsonObject();
    /** Multipart parts by name. */
    public final Map<String, Part> parts = new HashMap<>();
    /** The signed-in user (null on open routes). */
    public Store.User user;
    /** The reply's message. */
    public String replyMessage = "OK";

    public static final class Part {
        public String filename;
        public String contentType;
        public byte[] bytes;

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    Req(StandInServer server, HttpExchange ex) throws IOException, ApiError {
        this.server = server;
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                query.put(k, v);
            }
        }
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String type = headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/")) {
            parseMultipart(bytes, type.substring(type.indexOf("boundary=") + 9));
        } else if (bytes.length > 0) {
            try {
                JsonElement el = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                if (el.isJsonObject()) body = el.getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "Malformed JSON");
            }
        }
    }

    public String bearer() {
        String auth = headers.get("authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
    }

    /** A query parameter, or null. */
    public String q(String name) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    public int qInt(String name, int fallback) {
        try {
            return q(name) == null ? fallback : Integer.parseInt(q(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A body value as text (null when absent or JSON null), for JSON bodies and multipart text parts. */
    public String str(String name) {
        JsonElement e = body.get(name);
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        Part p = parts.get(name);
        return p != null && p.filename == null ? p.text() : null;
    }

    /** A required body value: a 422 naming the field when it is missing or blank. */
    public String required(String name) throws ApiError {
        String v = text(name);
        if (v == null) throw new ApiError(422, "Please fill in " + name).field(name, "Required");
        return v;
    }

    /** A body text, trimmed; blank as null. */
    public String text(String name) {
        String v = str(name);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    /** A body date (its first 10 characters, yyyy-MM-dd); blank as null, a 422 when malformed. */
    public LocalDate date(String name) throws ApiError {
        String v = text(name);
        try {
            return v == null ? null : LocalDate.parse(v.substring(0, Math.min(10, v.length())));
        } catch (DateTimeParseException e) {
            throw new ApiError(422, "Invalid date").field(name, "Use yyyy-MM-dd");
        }
    }

    public Integer integer(String name) {
        Double v = number(name);
        return v == null ? null : v.intValue();
    }

    public Double number(String name) {
        String v = str(name);
        try {
            return v == null || v.isEmpty() ? null : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean bool(String name) {
        String v = str(name);
        return v != null && (v.equals("true") || v.equals("1"));
    }

    private void parseMultipart(byte[] bytes, String boundary) {
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split("--" + boundary)) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = chunk.substring(0, split);
            String content = chunk.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Part part = new Part();
            String name = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    part.filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            if (name == null) continue;
            part.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            parts.put(name, part);
        }
    }

    private static String attr(String line, String key) {
        int i = line.indexOf(" " + key + "=\"");
        if (i < 0) i = line.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int start = i + key.length() + 3;
        return line.substring(start, line.indexOf('"', start));
    }
}
