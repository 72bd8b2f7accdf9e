/*
 * Part of the stand-in backend (see StandInServer): the medicine area — search over the catalogue in
 * medicines.json (recording searches in the user's "search_history"), medicine details, submissions of
 * missing medicines, and clearing the search history.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.StandInServer.find;
import static standin.StandInServer.items;
import static standin.StandInServer.page;
import static standin.StandInServer.str;

public final class MedicineRoutes {
    static final String DISCLAIMER_EN = "This information is for general guidance and does not replace advice from a doctor or pharmacist.";
    static final String DISCLAIMER_BN = "এই তথ্য সাধারণ ধারণার জন্য; ডাক্তার বা ফার্মাসিস্টের পরামর্শের বিকল্প নয়।";

    public static void register(StandInServer s) {
        s.route("GET", "search-medicine", MedicineRoutes::search);
        s.route("GET", "medicine-details", MedicineRoutes::details);
        s.route("POST", "medicine-submissions", MedicineRoutes::submit);
        s.route("GET", "medicine-submissions", req -> {
            synchronized (req.server.store) {
                return items(req.user.list("medicine_submissions"));
            }
        });
        s.route("POST", "clear-history", req -> {
            synchronized (req.server.store) {
                req.user.list("search_history").clear();
            }
            req.replyMessage = "Search history cleared";
            return null;
        });
    }

    /** The generic of a medicine (its clinical text), shared: copy it before changing it. */
    static JsonObject generic(Req req, JsonObject medicine) {
        return find(req.server.ref("medicines").getAsJsonObject().getAsJsonArray("generics"), medicine.get("generic_id").getAsInt());
    }

    /** 2 when a name starts with the query, 1 when a word of it does or it contains the query, else -1. */
    static int score(String q, String... names) {
        int best = -1;
        for (String name : names) {
            String n = name.toLowerCase(Locale.ROOT);
            if (n.isEmpty()) continue;
            if (q.isEmpty() || n.startsWith(q)) return 2;
            if (n.contains(q)) best = 1;
        }
        return best;
    }

    /** GET search-medicine?q&type=all|brand|generic&form&page&suggest&record: matches brand and/or generic names. */
    static Object search(Req req) {
        String raw = req.q("q") == null ? "" : req.q("q").trim();
        String q = raw.toLowerCase(Locale.ROOT);
        String type = req.q("type") == null ? "all" : req.q("type");
        String form = req.q("form");
        int pageNo = Math.max(1, req.qInt("page", 1));
        Map<JsonObject, Integer> scores = new HashMap<>();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : req.server.list("medicines")) {
            if (form != null && !form.equalsIgnoreCase(str(m, "dosage_form"))) continue;
            int brand = "generic".equals(type) ? -1 : score(q, str(m, "brand_name"), str(m, "brand_name_bn"));
            int generic = "brand".equals(type) ? -1 : score(q, str(m, "generic_name"), str(m, "generic_name_bn"));
            if (Math.max(brand, generic) < 0) continue;
            scores.put(m, Math.max(brand, generic));
            hits.add(m);
        }
        hits.sort(Comparator.<JsonObject>comparingInt(scores::get).reversed()
                .thenComparing(m -> !m.get("is_popular").getAsBoolean())
                .thenComparing(m -> str(m, "brand_name"))
                .thenComparingInt(m -> m.get("id").getAsInt()));
        JsonObject result = page(hits, pageNo, req.qInt("suggest", 0) == 1 ? 10 : 20);
        result.addProperty("type", type);
        result.addProperty("query", raw);
        if (req.qInt("record", 0) == 1 && !raw.isEmpty()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", req.server.store.nextId());
            item.addProperty("query", raw);
            item.addProperty("search_type", type);
            item.addProperty("results_count", hits.size());
            item.addProperty("created_at", Instant.now().toString());
            synchronized (req.server.store) {
                List<JsonObject> history = req.user.list("search_history");
                history.removeIf(h -> str(h, "query").equalsIgnoreCase(raw));
                history.add(0, item);
            }
        }
        return result;
    }

    /** GET medicine-details?id: the medicine, its generic's clinical text, other brands and the user's allergy alert. */
    static Object details(Req req) throws ApiError {
        int id = req.qInt("id", 0);
        List<JsonObject> all = req.server.list("medicines");
        JsonObject m = find(all, id, "Medicine not found"), g = generic(req, m).deepCopy();
        String form = str(m, "dosage_form");
        JsonObject info = new JsonObject();
        for (String k : new String[]{"id", "brand_name", "brand_name_bn", "strength", "dosage_form", "unit_price"}) info.add(k, m.get(k));
        info.addProperty("pack_size", form.equals("syrup") ? "60 ml bottle" : form.equals("drops") ? "15 ml bottle"
                : form.equals("injection") ? "1 vial" : "10 x 10 " + form + "s");
        info.add("is_prescription_required", g.remove("prescription"));
        JsonObject d = new JsonObject();
        d.add("medicine", info);
        for (String k : new String[]{"dosages", "side_effects", "interactions", "warnings"}) d.add(k, g.remove(k));
        d.add("generic", g);
        JsonObject company = new JsonObject();
        company.addProperty("name", str(m, "company_name"));
        d.add("company", company);
        JsonArray alternatives = new JsonArray();
        for (JsonObject x : all) {
            if (x.get("generic_id").equals(m.get("generic_id")) && x != m && str(x, "dosage_form").equals(form)) alternatives.add(x);
        }
        d.add("alternatives", alternatives);
        String allergies;
        synchronized (req.server.store) {
            allergies = str(req.user.profile, "allergies").toLowerCase(Locale.ROOT);
        }
        String generic = str(g, "name");
        if (!generic.isEmpty() && allergies.contains(generic.toLowerCase(Locale.ROOT))) {
            JsonObject alert = new JsonObject();
            alert.addProperty("message_en", "Your profile lists an allergy to " + generic + ". Do not take "
                    + str(m, "brand_name") + " without asking your doctor.");
            alert.addProperty("message_bn", "আপনার প্রোফাইলে " + str(g, "name_bn") + " এ অ্যালার্জি উল্লেখ আছে। ডাক্তারের পরামর্শ ছাড়া খাবেন না।");
            d.add("allergy_alert", alert);
        }
        d.addProperty("disclaimer_en", DISCLAIMER_EN);
        d.addProperty("disclaimer_bn", DISCLAIMER_BN);
        return d;
    }

    /** POST medicine-submissions: queued for review, or approved at once when the brand and strength are listed. */
    static Object submit(Req req) throws ApiError {
        String brand = req.required("brand_name");
        if (brand.length() < 2) throw new ApiError(422, "The brand name is too short").field("brand_name", "At least 2 characters");
        JsonObject s = new JsonObject();
        s.addProperty("id", req.server.store.nextId());
        for (String k : new String[]{"brand_name", "generic_name", "company_name", "strength", "dosage_form", "pack_size", "notes"}) {
            s.addProperty(k, req.text(k));
        }
        s.addProperty("unit_price", req.number("unit_price"));
        String strength = str(s, "strength").replace(" ", "");
        JsonObject known = req.server.list("medicines").stream().filter(m -> str(m, "brand_name").equalsIgnoreCase(brand)
                && (strength.isEmpty() || str(m, "strength").replace(" ", "").equalsIgnoreCase(strength))).findFirst().orElse(null);
        s.add("medicine_id", known == null ? JsonNull.INSTANCE : known.get("id"));
        s.addProperty("status", known == null ? "pending" : "approved");
        s.addProperty("admin_note", known == null ? null : "Already in the catalogue");
        s.addProperty("created_at", Instant.now().toString());
        synchronized (req.server.store) {
            req.user.list("medicine_submissions").add(0, s);
        }
        req.replyMessage = known == null ? "Thank you, the medicine will be reviewed" : "This medicine is already listed";
        JsonObject sent = new JsonObject();
        sent.add("item", s);
        return sent;
    }
}
