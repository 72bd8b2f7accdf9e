/*
 * Part of the stand-in backend (see StandInServer): the doctor directory and lab tests (doctors.json,
 * lab_tests.json), bookings (kept in the user's "bookings" list as HealthModels.Booking), the shareable
 * health summary, and the doctor's side: registration (reviewed by the server's operator), chambers, and
 * the requests patients send.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import static standin.StandInServer.find;
import static standin.StandInServer.items;
import static standin.StandInServer.str;

public final class DoctorRoutes {
    private final StandInServer s;
    private final JsonObject data;
    private final Map<String, JsonObject> specialties = new HashMap<>();
    private final List<JsonObject> listed = new ArrayList<>();
    /** Each user's own doctor profile (DoctorModels.Doctor), by user id. */
    private final Map<Integer, JsonObject> mine = new HashMap<>();
    /** Requests to each doctor (DoctorModels.Request), by doctor id. */
    private final Map<Integer, List<JsonObject>> requests = new HashMap<>();
    /** The patient's booking behind each request, by its id (the same id). */
    private final Map<Integer, JsonObject> bookingOf = new HashMap<>();
    /** The last serial number given per chamber and date. */
    private final Map<String, Integer> serials = new HashMap<>();
    private final String key = UUID.randomUUID().toString();

    private DoctorRoutes(StandInServer s) {
        this.s = s;
        data = s.ref("doctors").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("specialties")) {
            specialties.put(e.getAsJsonObject().get("key").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("doctors")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            setSpecialties(d, d.getAsJsonArray("specialties"));
            d.addProperty("status", "approved");
            listed.add(d);
        }
    }

    public static void register(StandInServer s) {
        DoctorRoutes r = new DoctorRoutes(s);
        r.route("GET", "doctors", r::doctors);
        r.route("GET", "lab-tests", req -> items(s.list("lab_tests")));
        r.route("POST", "create-booking", r::createBooking);
        r.route("GET", "my-bookings", req -> {
            List<JsonObject> list = new ArrayList<>(req.user.list("bookings"));
            list.sort(Comparator.comparing((JsonObject b) -> b.get("id").getAsInt()).reversed());
            return items(list);
        });
        r.route("POST", "cancel-booking", r::cancelBooking);
        r.route("GET", "booking-share", req -> {
            JsonObject out = new JsonObject();
            out.add("items", r.shared(req.user, null));
            return out;
        });
        r.route("POST", "doctor-register", r::registerDoctor);
        r.route("GET", "doctor-profile", req -> r.mine(req.user));
        r.route("POST", "doctor-chamber", r::saveChamber);
        r.route("POST", "doctor-chamber-delete", r::deleteChamber);
        r.route("GET", "doctor-bookings", req -> {
            List<JsonObject> list = new ArrayList<>(r.requests.getOrDefault(r.ownDoctor(req).get("id").getAsInt(), List.of()));
            list.sort(Comparator.comparing((JsonObject q) -> str(q, "preferred_date"))
                    .thenComparing(q -> str(q, "chamber_name")).thenComparing(q -> str(q, "status"))
                    .thenComparing(q -> q.get("serial_no").isJsonNull() ? 0 : q.get("serial_no").getAsInt()));
            return items(list);
        });
        r.route("POST", "doctor-booking-update", r::updateRequest);
        // The operator's review of registrations (no app screen): open routes guarded by a key made at start.
        OPERATOR_KEYS.put(s, r.key);
        s.openRoute("GET", "admin/doctors", r.locked(req -> {
            r.operator(req);
            return items(new ArrayList<>(r.mine.values()));
        }));
        s.openRoute("POST", "admin/doctor-review", r.locked(r::review));
    }

    private static final Map<StandInServer, String> OPERATOR_KEYS = new WeakHashMap<>();

    /** The operator key of a server (what its operator reads at start). */
    public static String operatorKey(StandInServer s) {
        return OPERATOR_KEYS.get(s);
    }

    private void operator(Req req) throws ApiError {
        if (!key.equals(req.q("key"))) throw new ApiError(403, "Operator key required");
    }

    /** Approves or rejects a registered doctor, with an optional note the doctor sees. */
    private Object review(Req req) throws ApiError {
        operator(req);
        String status = req.required("status");
        if (!"approved".equals(status) && !"rejected".equals(status)) {
            throw new ApiError(422, "Status is approved or rejected").field("status", "approved or rejected");
        }
        JsonObject d = find(mine.values(), req.integer("doctor_id"), "Doctor not found");
        d.addProperty("status", status);
        d.addProperty("admin_note", req.text("note"));
        req.replyMessage = "Doctor " + status;
        return d;
    }

    /** Every handler works on the shared state under the Store's lock. */
    private StandInServer.Handler locked(StandInServer.Handler h) {
        return req -> {
            synchronized (s.store) {
                return h.handle(req);
            }
        };
    }

    private void route(String method, String path, StandInServer.Handler h) {
        s.route(method, path, locked(h));
    }

    // ---- directory ----

    private Object doctors(Req req) {
        boolean online = req.qInt("online", 0) == 1;
        String specialty = req.q("specialty");
        String q = req.q("q") == null ? null : req.q("q").trim().toLowerCase();
        Set<String> wanted = null;
        JsonObject suggested = null;
        if (req.q("disease_id") != null) {
            // Doctors of the specialties that treat the disease (of diseases.json); an unknown disease finds none.
            wanted = new HashSet<>();
            int id = req.qInt("disease_id", 0);
            JsonArray keys = data.getAsJsonObject("disease_specialties").getAsJsonArray(String.valueOf(id));
            JsonObject d = find(s.list("diseases"), id);
            if (keys != null && d != null) {
                suggested = new JsonObject();
                suggested.add("disease_en", d.get("name_en"));
                suggested.add("disease_bn", d.get("name_bn"));
                setSpecialties(suggested, keys);
                for (JsonElement k : keys) wanted.add(k.getAsString());
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : allDoctors()) {
            Set<String> keys = new HashSet<>();
            for (JsonElement sp : d.getAsJsonArray("specialties")) keys.add(str(sp.getAsJsonObject(), "key"));
            if (online && !d.get("is_online").getAsBoolean()) continue;
            if (specialty != null && !keys.contains(specialty)) continue;
            if (wanted != null && Collections.disjoint(keys, wanted)) continue;
            if (q != null && !searchText(d).contains(q)) continue;
            found.add(d);
        }
        JsonObject out = new JsonObject();
        out.add("items", StandInServer.GSON.toJsonTree(found));
        out.add("suggested", suggested == null ? JsonNull.INSTANCE : suggested);
        return out;
    }

    /** The listed doctors and the approved doctors registered by users. */
    private List<JsonObject> allDoctors() {
        List<JsonObject> all = new ArrayList<>(listed);
        for (JsonObject d : mine.values()) if ("approved".equals(str(d, "status"))) all.add(d);
        return all;
    }

    private static String searchText(JsonObject d) {
        StringBuilder b = new StringBuilder();
        for (String k : new String[]{"name_en", "name_bn", "title", "hospital_en", "hospital_bn", "district"}) {
            b.append(str(d, k)).append(' ');
        }
        for (JsonElement sp : d.getAsJsonArray("specialties")) {
            b.append(str(sp.getAsJsonObject(), "en")).append(' ').append(str(sp.getAsJsonObject(), "bn")).append(' ');
        }
        for (JsonElement c : d.getAsJsonArray("chambers")) {
            for (String k : new String[]{"name", "address", "district"}) b.append(str(c.getAsJsonObject(), k)).append(' ');
        }
        return b.toString().toLowerCase();
    }

    /** Sets "specialties" to the full entries of the keys, and specialty_en/_bn to the first one. */
    private void setSpecialties(JsonObject target, JsonArray keys) {
        JsonArray full = new JsonArray();
        for (JsonElement k : keys) {
            JsonObject sp = specialties.get(k.getAsString());
            if (sp != null) full.add(sp);
        }
        target.add("specialties", full);
        if (target.has("name_en")) {
            target.add("specialty_en", full.isEmpty() ? JsonNull.INSTANCE : full.get(0).getAsJsonObject().get("en"));
            target.add("specialty_bn", full.isEmpty() ? JsonNull.INSTANCE : full.get(0).getAsJsonObject().get("bn"));
        }
    }

    // ---- bookings ----

    private Object createBooking(Req req) throws ApiError {
        String patient = req.required("patient_name");
        String date = req.required("preferred_date");
        Integer doctorId = req.integer("doctor_id");
        int id = s.store.nextId();
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("booking_type", req.str("booking_type"));
        b.addProperty("patient_name", patient);
        b.addProperty("preferred_date", date);
        b.addProperty("preferred_time", req.str("preferred_time"));
        b.addProperty("status", "pending");
        if (doctorId != null && doctorId > 0) {
            JsonObject doctor = find(allDoctors(), doctorId, "This doctor is no longer listed");
            b.add("title_en", doctor.get("name_en"));
            b.add("title_bn", doctor.get("name_bn"));
            b.add("subtitle_en", doctor.get("specialty_en"));
            b.add("subtitle_bn", doctor.get("specialty_bn"));
            JsonObject request = new JsonObject();
            Integer chamberId = req.integer("chamber_id");
            if (chamberId != null) {
                JsonObject ch = find(doctor.getAsJsonArray("chambers"), chamberId);
                if (ch == null) throw new ApiError(422, "This chamber is no longer listed").field("chamber_id", "Unknown");
                b.add("chamber_name", ch.get("name"));
                b.addProperty("serial_no", serials.merge(chamberId + "|" + date, 1, Integer::sum));
                request.add("chamber_name", ch.get("name"));
            }
            request.addProperty("id", id);
            for (String k : new String[]{"patient_name", "preferred_date", "preferred_time", "booking_type", "status"}) {
                request.add(k, b.get(k));
            }
            for (String k : new String[]{"patient_age", "address", "phone", "problem"}) request.addProperty(k, req.str(k));
            request.add("serial_no", b.has("serial_no") ? b.get("serial_no") : JsonNull.INSTANCE);
            List<String> keys = new ArrayList<>();
            if (req.body.get("share") instanceof JsonArray) {
                for (JsonElement k : req.body.getAsJsonArray("share")) keys.add(k.getAsString());
            }
            request.add("shared", keys.isEmpty() ? JsonNull.INSTANCE : shared(req.user, keys));
            requests.computeIfAbsent(doctorId, k -> new ArrayList<>()).add(request);
            bookingOf.put(id, b);
        } else {
            JsonObject test = find(s.list("lab_tests"), req.integer("lab_test_id"));
            if (test == null) throw new ApiError(422, "Choose a doctor or a lab test");
            b.add("title_en", test.get("name_en"));
            b.add("title_bn", test.get("name_bn"));
            b.add("subtitle_en", test.get("lab_name"));
            b.add("subtitle_bn", test.get("lab_name"));
        }
        req.user.list("bookings").add(b);
        req.replyMessage = "Booking request sent";
        return b;
    }

    private Object cancelBooking(Req req) throws ApiError {
        JsonObject b = find(req.user.list("bookings"), req.integer("id"), "Booking not found");
        if ("completed".equals(str(b, "status"))) throw new ApiError(422, "A completed booking cannot be cancelled");
        b.addProperty("status", "cancelled");
        for (List<JsonObject> list : requests.values()) {
            for (JsonObject r : list) if (r.get("id").equals(b.get("id"))) r.addProperty("status", "cancelled");
        }
        req.replyMessage = "Booking cancelled";
        return b;
    }

    /** The user's health summary by section (DoctorModels.Shared), only the given sections when keys is set. */
    private JsonObject shared(Store.User u, Collection<String> keys) {
        JsonObject p = u.profile;
        JsonObject out = new JsonObject();
        JsonObject profile = new JsonObject();
        profile.add("name", p.get("full_name"));
        profile.add("age", p.get("age"));
        profile.add("gender", p.get("gender"));
        profile.add("photo", p.get("avatar_url"));
        put(out, keys, "profile", profile);
        put(out, keys, "blood_group", p.get("blood_group"));
        put(out, keys, "allergies", p.get("allergies"));
        put(out, keys, "conditions", p.get("conditions"));
        put(out, keys, "notes", p.get("health_notes"));
        JsonObject latest = HealthRoutes.latest(u, null), m = (JsonObject) latest.get("bp");
        if (m != null) {
            JsonObject bp = new JsonObject();
            bp.addProperty("systolic", m.get("value1").getAsInt());
            bp.addProperty("diastolic", num(m, "value2") == null ? 0 : num(m, "value2").intValue());
            bp.addProperty("pulse", num(m, "value3") == null ? null : num(m, "value3").intValue());
            bp.add("at", m.get("recorded_at"));
            put(out, keys, "bp", bp);
        }
        m = (JsonObject) latest.get("sugar");
        if (m != null) {
            JsonObject sugar = new JsonObject();
            sugar.add("value", m.get("value1"));
            sugar.add("context", m.get("context"));
            sugar.add("at", m.get("recorded_at"));
            put(out, keys, "sugar", sugar);
        }
        m = (JsonObject) latest.get("weight");
        if (m != null) {
            JsonObject weight = new JsonObject();
            double kg = m.get("value1").getAsDouble();
            Double cm = num(m, "value2") != null ? num(m, "value2") : num(p, "height_cm");
            weight.addProperty("kg", kg);
            weight.addProperty("height_cm", cm);
            weight.addProperty("bmi", cm == null || cm <= 0 ? null : Math.round(kg / Math.pow(cm / 100, 2) * 10) / 10.0);
            weight.add("at", m.get("recorded_at"));
            put(out, keys, "weight", weight);
        }
        JsonArray medicines = new JsonArray();
        for (JsonObject r : u.list("reminders")) {
            JsonElement name = r.get("medicine_name");
            if (ReminderRoutes.active(r) && name != null && !name.isJsonNull() && !medicines.contains(name)) medicines.add(name);
        }
        if (!medicines.isEmpty()) put(out, keys, "medicines", medicines);
        return out;
    }

    private static void put(JsonObject out, Collection<String> keys, String key, JsonElement value) {
        if ((keys == null || keys.contains(key)) && value != null && !value.isJsonNull()
                && !(value.isJsonPrimitive() && value.getAsString().trim().isEmpty())) {
            out.add(key, value);
        }
    }

    // ---- the doctor's side ----

    private JsonObject mine(Store.User u) {
        JsonObject d = mine.get(u.id);
        if (d != null) {
            int pending = 0;
            for (JsonObject r : requests.getOrDefault(d.get("id").getAsInt(), List.of())) {
                if ("pending".equals(str(r, "status"))) pending++;
            }
            d.addProperty("pending_bookings", pending);
        }
        JsonObject out = new JsonObject();
        out.add("doctor", d == null ? JsonNull.INSTANCE : d);
        return out;
    }

    private JsonObject ownDoctor(Req req) throws ApiError {
        JsonObject d = mine.get(req.user.id);
        if (d == null) throw new ApiError(403, "Register as a doctor first");
        return d;
    }

    private Object registerDoctor(Req req) throws ApiError {
        String name = req.required("name");
        if (name.length() < 3) throw new ApiError(422, "Please enter your full name").field("name", "Too short");
        String regNo = req.required("reg_no");
        String title = req.required("title");
        JsonArray keys = req.body.get("specialties") instanceof JsonArray ? req.body.getAsJsonArray("specialties") : new JsonArray();
        if (keys.isEmpty() || keys.size() > 6) throw new ApiError(422, "Choose 1 to 6 specialties").field("specialties", "1 to 6");
        JsonObject d = mine.get(req.user.id);
        boolean isNew = d == null;
        if (isNew) {
            d = new JsonObject();
            d.addProperty("id", s.store.nextId());
            d.add("chambers", new JsonArray());
            d.addProperty("verified", false);
            mine.put(req.user.id, d);
        }
        d.addProperty("name_en", name);
        d.addProperty("reg_no", regNo);
        d.addProperty("title", title);
        for (String k : new String[]{"name_bn", "reg_body", "designation", "gender", "address", "district", "phone", "bio"}) {
            d.addProperty(k, req.text(k));
        }
        JsonArray degrees = new JsonArray();
        for (String line : (req.str("degrees") == null ? "" : req.str("degrees")).split("\n")) {
            if (!line.trim().isEmpty()) degrees.add(line.trim());
        }
        d.add("degrees", degrees);
        setSpecialties(d, keys);
        d.addProperty("is_surgeon", req.bool("is_surgeon"));
        d.addProperty("experience_years", req.integer("experience_years"));
        d.addProperty("is_online", req.bool("is_online"));
        d.addProperty("online_fee", req.bool("is_online") ? req.number("online_fee") : null);
        d.add("avatar_url", req.user.profile.get("avatar_url"));
        // A new or unapproved registration waits for the operator's review (admin/doctor-review).
        if (!"approved".equals(str(d, "status"))) {
            d.addProperty("status", "pending");
            d.add("admin_note", JsonNull.INSTANCE);
        }
        req.replyMessage = isNew ? "Registered as a doctor" : "Doctor profile saved";
        return mine(req.user);
    }

    private Object saveChamber(Req req) throws ApiError {
        JsonObject d = ownDoctor(req);
        String name = req.required("name");
        Integer id = req.integer("id");
        JsonObject ch = id == null ? null : find(d.getAsJsonArray("chambers"), id, "Chamber not found");
        if (ch == null) {
            ch = new JsonObject();
            ch.addProperty("id", s.store.nextId());
            d.getAsJsonArray("chambers").add(ch);
        }
        ch.addProperty("name", name);
        for (String k : new String[]{"phone", "address", "district", "time_from", "time_to"}) ch.addProperty(k, req.text(k));
        ch.add("days", req.body.get("days") instanceof JsonArray ? req.body.get("days") : new JsonArray());
        for (String k : new String[]{"fee", "latitude", "longitude"}) ch.addProperty(k, req.number(k));
        req.replyMessage = "Chamber saved";
        return mine(req.user);
    }

    private Object deleteChamber(Req req) throws ApiError {
        JsonObject d = ownDoctor(req);
        // The app sends the chamber's id under a blank key.
        JsonObject ch = find(d.getAsJsonArray("chambers"), req.integer(""), "Chamber not found");
        d.getAsJsonArray("chambers").remove(ch);
        req.replyMessage = "Chamber deleted";
        return mine(req.user);
    }

    private Object updateRequest(Req req) throws ApiError {
        JsonObject d = ownDoctor(req);
        String status = req.required("status");
        JsonObject r = find(requests.getOrDefault(d.get("id").getAsInt(), List.of()), req.integer("id"), "Request not found");
        int id = r.get("id").getAsInt();
        String from = str(r, "status");
        boolean allowed = "pending".equals(from) ? "confirmed".equals(status) || "cancelled".equals(status)
                : "confirmed".equals(from) && ("completed".equals(status) || "cancelled".equals(status));
        if (!allowed) throw new ApiError(422, "A " + from + " request cannot become " + status).field("status", "Not allowed");
        JsonObject b = bookingOf.get(id);
        for (JsonObject o : new JsonObject[]{r, b}) {
            o.addProperty("status", status);
            if (req.str("confirmed_time") != null) o.addProperty("confirmed_time", req.str("confirmed_time"));
            if (req.str("note") != null) o.addProperty("admin_note", req.str("note"));
        }
        if ("confirmed".equals(status) && "online".equals(str(b, "booking_type"))) {
            b.addProperty("meeting_link", "https://meet.example.com/shc-" + id);
        }
        req.replyMessage = "Request " + status;
        return r;
    }

    // ---- helpers ----

    private static Double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsDouble();
    }
}
