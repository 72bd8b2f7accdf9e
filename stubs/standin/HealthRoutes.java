/*
 * Part of the stand-in backend (see StandInServer): tracked health of the user and their family: readings
 * ("metrics", HealthModels.Metric plus member_id), family members ("family"), health records with an optional
 * file ("records"), vaccinations given ("vaccinations", plus member_id) and the pregnancy ("pregnancy").
 * Readings and records without a member_id are the user's own.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static standin.StandInServer.find;
import static standin.StandInServer.items;
import static standin.StandInServer.text;

public final class HealthRoutes {
    static final DateTimeFormatter AT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Allowed range of value1 (and value2 where it is checked) per metric type. */
    static final Map<String, double[]> RANGES = Map.of("bp", new double[]{50, 260, 30, 180}, "water", new double[]{1, 5000},
            "sugar", new double[]{1, 40}, "weight", new double[]{2, 400, 40, 250}, "steps", new double[]{1, 100000},
            "sleep", new double[]{0.5, 24}, "calories", new double[]{1, 10000});
    static final int MAX_FILE = 8 * 1024 * 1024;

    public static void register(StandInServer s) {
        Map<Integer, Req.Part> files = new HashMap<>();
        s.route("GET", "health-metrics", req -> {
            String type = req.q("type"), since = LocalDate.now().minusDays(req.qInt("days", 90)).toString();
            synchronized (req.server.store) {
                Integer member = member(req, req.q("member_id"));
                return listed(req.user.list("metrics"), m -> Objects.equals(type, text(m, "type")) && owned(m, member)
                        && text(m, "recorded_at").compareTo(since) >= 0, "recorded_at");
            }
        });
        s.route("POST", "add-health-metric", HealthRoutes::addMetric);
        s.route("POST", "delete-health-metric", req -> remove(req, "metrics", req.integer("id")));

        s.route("GET", "family-members", req -> {
            synchronized (req.server.store) {
                return listed(req.user.list("family"), m -> true, "full_name");
            }
        });
        s.route("POST", "save-family-member", HealthRoutes::saveMember);
        // The app sends the member's id under the blank key "".
        s.route("POST", "delete-family-member", req -> {
            synchronized (req.server.store) {
                Integer id = member(req, req.str(""));
                for (String list : new String[]{"metrics", "records", "vaccinations"}) {
                    req.user.list(list).removeIf(o -> id != null && owned(o, id));
                }
                return remove(req, "family", id);
            }
        });

        s.route("GET", "health-records", req -> {
            synchronized (req.server.store) {
                Integer member = member(req, req.q("member_id"));
                return listed(req.user.list("records"), r -> owned(r, member), "record_date");
            }
        });
        s.route("POST", "save-health-record", req -> {
            JsonObject r = new JsonObject();
            r.addProperty("title", req.required("title"));
            String type = req.str("record_type");
            r.addProperty("record_type", oneOf(type, "report", "prescription", "discharge", "vaccine") ? type : "other");
            r.addProperty("record_date", Objects.requireNonNullElse(req.date("record_date"), LocalDate.now()).toString());
            r.addProperty("doctor_name", req.str("doctor_name"));
            r.addProperty("notes", req.str("notes"));
            Req.Part file = req.parts.get("file");
            if (file != null && file.filename == null) file = null;
            if (file != null && file.bytes.length > MAX_FILE) throw new ApiError(413, "The file is larger than 8 MB").field("file", "Too large");
            if (file != null && file.contentType == null) file.contentType = "application/octet-stream";
            r.addProperty("file_mime", file == null ? null : file.contentType);
            r.addProperty("has_file", file != null);
            synchronized (req.server.store) {
                Integer member = member(req, req.str("member_id"));
                r.addProperty("member_id", member);
                int id = req.server.store.nextId();
                r.addProperty("id", id);
                if (file != null) files.put(id, file);
                req.user.list("records").add(r);
            }
            req.replyMessage = "Record saved";
            return r;
        });
        s.route("GET", "health-record-file", req -> {
            synchronized (req.server.store) {
                int id = req.qInt("id", 0);
                Req.Part file = files.get(id);
                if (find(req.user.list("records"), id) == null || file == null) throw new ApiError(404, "No file for this record");
                return file;
            }
        });
        s.route("POST", "delete-health-record", req -> {
            synchronized (req.server.store) {
                remove(req, "records", req.integer("id"));
                files.remove(req.integer("id"));
            }
            return null;
        });

        s.route("GET", "vaccinations", req -> {
            synchronized (req.server.store) {
                Integer member = member(req, req.q("member_id"));
                return listed(req.user.list("vaccinations"), v -> owned(v, member), "given_on");
            }
        });
        // given_on null clears the dose.
        s.route("POST", "set-vaccination", req -> {
            String key = req.required("vaccine_key");
            LocalDate on = req.date("given_on");
            if (on != null && on.isAfter(LocalDate.now())) throw new ApiError(422, "The date cannot be in the future").field("given_on", "In the future");
            synchronized (req.server.store) {
                Integer member = member(req, req.str("member_id"));
                List<JsonObject> list = req.user.list("vaccinations");
                list.removeIf(v -> owned(v, member) && key.equals(text(v, "vaccine_key")));
                if (on != null) {
                    JsonObject v = new JsonObject();
                    v.addProperty("member_id", member);
                    v.addProperty("vaccine_key", key);
                    v.addProperty("given_on", on.toString());
                    list.add(v);
                }
            }
            return null;
        });

        s.route("GET", "pregnancy", HealthRoutes::pregnancy);
        // lmp_date null ends the tracking.
        s.route("POST", "save-pregnancy", req -> {
            LocalDate lmp = req.date("lmp_date");
            if (lmp != null && (lmp.isAfter(LocalDate.now()) || lmp.isBefore(LocalDate.now().minusDays(300)))) {
                throw new ApiError(422, "Choose a date within the last 300 days").field("lmp_date", "Out of range");
            }
            synchronized (req.server.store) {
                List<JsonObject> list = req.user.list("pregnancy");
                list.clear();
                if (lmp != null) {
                    JsonObject p = new JsonObject();
                    p.addProperty("id", req.server.store.nextId());
                    p.addProperty("lmp_date", lmp.toString());
                    list.add(p);
                }
            }
            return pregnancy(req);
        });
    }

    /** A reading, checked for its type's range; recorded_at is the phone's local "yyyy-MM-dd HH:mm". */
    static Object addMetric(Req req) throws ApiError {
        String type = req.required("type");
        double[] range = RANGES.get(type);
        if (range == null) throw new ApiError(422, "Unknown reading type").field("type", "Unknown");
        Double v1 = req.number("value1"), v2 = req.number("value2"), v3 = req.number("value3");
        if (v1 == null || v1 < range[0] || v1 > range[1]) throw new ApiError(422, "The value is out of range").field("value1", "Out of range");
        if (type.equals("bp") && v2 == null || range.length > 2 && v2 != null && (v2 < range[2] || v2 > range[3])) {
            throw new ApiError(422, "The second value is out of range").field("value2", "Out of range");
        }
        if (type.equals("bp") && (v2 >= v1 || v3 != null && (v3 < 20 || v3 > 250))) {
            throw new ApiError(422, "Check the blood pressure values").field("value2", "Out of range");
        }
        String context = req.str("context");
        if (context != null && !oneOf(context, "fasting", "after_meal", "random")) {
            throw new ApiError(422, "Unknown context").field("context", "Unknown");
        }
        String at = req.str("recorded_at");
        try {
            at = at == null ? LocalDateTime.now().format(AT) : LocalDateTime.parse(at, AT).format(AT);
        } catch (DateTimeParseException e) {
            throw new ApiError(422, "Invalid time").field("recorded_at", "Use yyyy-MM-dd HH:mm");
        }
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("value1", v1);
        m.addProperty("value2", v2);
        m.addProperty("value3", type.equals("bp") ? v3 : null);
        m.addProperty("context", type.equals("sugar") ? context : null);
        m.addProperty("note", req.str("note"));
        m.addProperty("recorded_at", at);
        synchronized (req.server.store) {
            m.addProperty("member_id", member(req, req.str("member_id")));
            m.addProperty("id", req.server.store.nextId());
            req.user.list("metrics").add(m);
        }
        req.replyMessage = "Saved";
        return m;
    }

    /** Adds a member, or updates the one whose id the app sends under the blank key "". */
    static Object saveMember(Req req) throws ApiError {
        String name = req.required("full_name");
        String relation = req.str("relation"), gender = req.str("gender"), blood = req.str("blood_group");
        if (!oneOf(relation, "spouse", "child", "father", "mother", "sibling")) relation = "other";
        if (blood != null && !blood.matches("(A|B|AB|O)[+-]")) throw new ApiError(422, "Enter a blood group such as O+ or AB-").field("blood_group", "Invalid");
        LocalDate dob = req.date("date_of_birth");
        if (dob != null && dob.isAfter(LocalDate.now())) throw new ApiError(422, "The date of birth is in the future").field("date_of_birth", "In the future");
        synchronized (req.server.store) {
            Integer id = req.integer("");
            JsonObject m = id == null ? new JsonObject() : find(req.user.list("family"), id, "Family member not found");
            if (id == null) {
                m.addProperty("id", req.server.store.nextId());
                req.user.list("family").add(m);
            }
            m.addProperty("full_name", name);
            m.addProperty("relation", relation);
            m.addProperty("gender", oneOf(gender, "male", "female") ? gender : "other");
            m.addProperty("date_of_birth", dob == null ? null : dob.toString());
            m.addProperty("blood_group", blood);
            m.addProperty("notes", req.str("notes"));
            req.replyMessage = "Saved";
            return m;
        }
    }

    static Object pregnancy(Req req) {
        JsonObject out = new JsonObject();
        synchronized (req.server.store) {
            List<JsonObject> list = req.user.list("pregnancy");
            out.add("pregnancy", list.isEmpty() ? null : list.get(0));
        }
        return out;
    }

    /** The member id as sent (null = the user), after checking that the member is the user's. */
    static Integer member(Req req, String value) throws ApiError {
        if (value == null || value.isEmpty()) return null;
        try {
            int id = (int) Double.parseDouble(value);
            if (find(req.user.list("family"), id) != null) return id;
        } catch (NumberFormatException ignored) {
            // not a number: not found either
        }
        throw new ApiError(404, "Family member not found");
    }

    /** The latest reading of each type of the member (null: the user); of readings of the same minute, the later saved. */
    static JsonObject latest(Store.User u, Object member) {
        JsonObject latest = new JsonObject();
        for (JsonObject m : u.list("metrics")) {
            JsonElement prev = latest.get(text(m, "type"));
            if (owned(m, member) && (prev == null || text(m, "recorded_at").compareTo(text(prev.getAsJsonObject(), "recorded_at")) >= 0)) {
                latest.add(text(m, "type"), m);
            }
        }
        return latest;
    }

    /** Whether the object belongs to the member (null: to the user). */
    static boolean owned(JsonObject o, Object member) {
        return Objects.equals(text(o, "member_id"), member == null ? null : String.valueOf(member));
    }

    static Object remove(Req req, String list, Integer id) throws ApiError {
        synchronized (req.server.store) {
            if (!req.user.list(list).remove(find(req.user.list(list), id))) throw new ApiError(404, "Not found");
        }
        req.replyMessage = "Deleted";
        return null;
    }

    /** ListResult of the matching objects, the largest value of the sort key first (names: A to Z). */
    static JsonObject listed(List<JsonObject> list, Predicate<JsonObject> keep, String sortKey) {
        Comparator<JsonObject> order = Comparator.comparing(o -> String.valueOf(text(o, sortKey)));
        // Newest first; among equal keys (readings of the same minute) the later saved first.
        return items(list.stream().filter(keep).sorted(sortKey.equals("full_name") ? order
                : order.thenComparingInt(o -> o.has("id") ? o.get("id").getAsInt() : 0).reversed()).collect(Collectors.toList()));
    }

    static boolean oneOf(String value, String... options) {
        return Arrays.asList(options).contains(value);
    }
}
