/*
 * Part of the stand-in backend (see StandInServer): the knowledge area — the disease library
 * (diseases.json), health tips (tips.json), articles (articles.json, each with a plain generated
 * cover), the medicine interaction check (interactions.json, by generic), and the AI assistant: a
 * plain stand-in that puts its answers together from this data and says so, with a daily allowance.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static standin.StandInServer.find;
import static standin.StandInServer.items;
import static standin.StandInServer.page;
import static standin.StandInServer.str;

public final class KnowledgeRoutes {
    static final int DAILY_AI = 20;
    static final String STAND_IN = "(Stand-in assistant: put together from the app's own health library, not by a real AI.)";
    static final Set<String> STOP = Set.of("what", "help", "helps", "with", "have", "does", "should", "about", "when",
            "take", "taking", "safe", "this", "that", "your", "from", "good", "best", "there", "feel", "high");

    public static void register(StandInServer s) {
        s.route("GET", "diseases", req -> items(s.list("diseases")));
        s.route("GET", "disease", req -> find(s.list("diseases"), req.qInt("id", 0), "Not found"));
        s.route("GET", "health-tips", req -> {
            List<JsonObject> tips = s.list("tips");
            Collections.rotate(tips, -LocalDate.now().getDayOfYear()); // another tip leads each day
            return page(tips, 1, Math.max(1, req.qInt("limit", 10)));
        });
        s.route("GET", "articles", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : s.list("articles")) {
                JsonObject item = withCover(req, a);
                item.remove("content_en");
                list.add(item);
            }
            list.sort(Comparator.comparing((JsonObject a) -> str(a, "published_at")).reversed());
            return page(list, Math.max(1, req.qInt("page", 1)), 10);
        });
        s.route("GET", "article", req -> withCover(req, find(s.list("articles"), req.qInt("id", 0), "Not found")));
        s.openRoute("GET", "article-cover", KnowledgeRoutes::cover);
        s.route("GET", "ai-status", req -> {
            synchronized (req.server.store) {
                return reply("Hello! I am this server's stand-in assistant: I answer from the app's own library of diseases, medicines and tips.",
                        DAILY_AI - usage(req).get("used").getAsInt());
            }
        });
        s.route("POST", "ai-chat", KnowledgeRoutes::chat);
        s.route("POST", "ai-diet-plan", KnowledgeRoutes::dietPlan);
        s.route("POST", "check-interactions", KnowledgeRoutes::interactions);
    }

    static JsonObject withCover(Req req, JsonObject article) {
        JsonObject copy = article.deepCopy();
        copy.addProperty("cover_image_url", req.server.url("article-cover?id=" + article.get("id")));
        return copy;
    }

    /** A plain PNG cover in a colour picked by the article id. */
    static Object cover(Req req) throws ApiError {
        BufferedImage image = new BufferedImage(480, 240, BufferedImage.TYPE_INT_RGB);
        int rgb = new int[]{0x2F8CFF, 0x8B5CF6, 0x22C55E, 0xF59E0B, 0xEF4444, 0x1452B8}[Math.floorMod(req.qInt("id", 0), 6)];
        for (int x = 0; x < 480; x++) for (int y = 0; y < 240; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new ApiError(500, "No cover");
        }
        Req.Part part = new Req.Part();
        part.contentType = "image/png";
        part.bytes = out.toByteArray();
        return part;
    }

    /** The user's AI use today ({date, used}); call with the store locked. */
    static JsonObject usage(Req req) {
        List<JsonObject> list = req.user.list("ai_usage");
        String today = LocalDate.now().toString();
        if (list.isEmpty() || !today.equals(str(list.get(0), "date"))) {
            JsonObject u = new JsonObject();
            u.addProperty("date", today);
            u.addProperty("used", 0);
            list.clear();
            list.add(u);
        }
        return list.get(0);
    }

    /** An AiReply. */
    static JsonObject reply(String text, Integer remaining) {
        JsonObject r = new JsonObject();
        r.addProperty("reply", text);
        r.addProperty("enabled", true);
        r.addProperty("remaining", remaining);
        return r;
    }

    static Object chat(Req req) throws ApiError {
        String answer = answer(req, req.required("message"));
        synchronized (req.server.store) {
            JsonObject u = usage(req);
            int used = u.get("used").getAsInt();
            if (used >= DAILY_AI) throw new ApiError(429, "You have asked all of today's " + DAILY_AI + " questions. Try again tomorrow.");
            u.addProperty("used", used + 1);
            return reply(answer, DAILY_AI - used - 1);
        }
    }

    /** The words of a text (4 letters or more, no question words), lower case. */
    static Set<String> words(String text) {
        Set<String> words = new HashSet<>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{M}]+")) if (w.length() >= 4 && !STOP.contains(w)) words.add(w);
        return words;
    }

    static int hits(Set<String> asked, String text) {
        Set<String> found = words(text);
        found.retainAll(asked);
        return found.size();
    }

    static String join(JsonObject o, String key) {
        List<String> parts = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) parts.add(e.getAsString());
        return String.join(", ", parts);
    }

    /** The two diseases that best match by name (counting thrice) and symptoms, the medicines named (and how they go together), and a tip. */
    static String answer(Req req, String message) {
        Set<String> asked = words(message);
        StringBuilder sb = new StringBuilder(STAND_IN);
        int empty = sb.length();
        List<JsonObject> diseases = req.server.list("diseases");
        Map<JsonObject, Integer> score = new HashMap<>();
        for (JsonObject d : diseases) {
            score.put(d, 3 * hits(asked, str(d, "name_en") + " " + str(d, "name_bn")) + hits(asked, d.get("symptoms_en").toString()));
        }
        diseases.removeIf(d -> score.get(d) == 0);
        diseases.sort(Comparator.comparing(score::get).reversed());
        for (JsonObject d : diseases.subList(0, Math.min(2, diseases.size()))) {
            sb.append("\n\n").append(str(d, "name_en")).append(": ").append(str(d, "summary_en"))
                    .append("\nSigns: ").append(join(d, "symptoms_en"))
                    .append("\nWhat helps: ").append(join(d, "remedies_en"))
                    .append("\nSee a doctor: ").append(join(d, "doctor_en"));
        }
        List<JsonObject> named = new ArrayList<>();
        for (JsonObject m : req.server.list("medicines")) {
            if (hits(asked, str(m, "brand_name") + " " + str(m, "generic_name")) > 0
                    && named.stream().noneMatch(n -> n.get("generic_id").equals(m.get("generic_id")))) named.add(m);
        }
        for (JsonObject m : named) {
            JsonObject g = MedicineRoutes.generic(req, m);
            sb.append("\n\n").append(str(m, "brand_name")).append(" (").append(str(g, "name")).append(", ")
                    .append(str(g, "drug_class").toLowerCase(Locale.ROOT)).append("): ").append(str(g, "description_en"))
                    .append(" Used for: ").append(str(g, "uses_en"));
        }
        for (int i = 0; i < named.size(); i++) {
            for (int j = i + 1; j < named.size(); j++) {
                JsonObject pair = pair(req, named.get(i), named.get(j));
                sb.append("\n\n").append(str(named.get(i), "brand_name")).append(" + ").append(str(named.get(j), "brand_name"))
                        .append(pair == null ? ": no interaction is listed in the database." : ": " + str(pair, "severity")
                                + " interaction. " + str(pair, "description_en") + " " + str(pair, "advice_en"));
            }
        }
        for (JsonObject t : req.server.list("tips")) {
            if (hits(asked, str(t, "category") + " " + str(t, "tip_en")) > 0) {
                sb.append("\n\nTip: ").append(str(t, "tip_en"));
                break;
            }
        }
        return sb.append(sb.length() == empty ? "\n\nI found nothing about this in my library. Ask about a disease, a symptom or a medicine by name."
                : "\n\nThis is general information, not a diagnosis; see a doctor about your health.").toString();
    }

    /** How two medicines interact: the same generic twice, a row of the table, or null. */
    static JsonObject pair(Req req, JsonObject a, JsonObject b) {
        String ga = str(a, "generic_name"), gb = str(b, "generic_name");
        if (ga.equals(gb)) {
            JsonObject same = new JsonObject();
            same.addProperty("severity", "major");
            same.addProperty("type", "duplicate");
            same.addProperty("description_en", "Both contain " + ga + ": together they double the dose.");
            same.addProperty("description_bn", "দুটিতেই " + str(a, "generic_name_bn") + " আছে: একসাথে খেলে মাত্রা দ্বিগুণ হয়।");
            same.addProperty("advice_en", "Take only one of them.");
            return same;
        }
        for (JsonObject row : req.server.list("interactions")) {
            String x = str(row, "a"), y = str(row, "b");
            if (x.equals(ga) && y.equals(gb) || x.equals(gb) && y.equals(ga)) return row;
        }
        return null;
    }

    /**
     * POST check-interactions {medicine_ids (2-8), lang, and the app's blank key asking for the AI
     * review}: every pair against the table; the review is put together from what was found.
     */
    static Object interactions(Req req) throws ApiError {
        JsonElement ids = req.body.get("medicine_ids");
        int n = ids != null && ids.isJsonArray() ? ids.getAsJsonArray().size() : 0;
        if (n < 2 || n > 8) throw new ApiError(422, "Choose 2 to 8 medicines").field("medicine_ids", "Choose 2 to 8 medicines");
        List<JsonObject> catalogue = req.server.list("medicines"), meds = new ArrayList<>();
        JsonArray medicines = new JsonArray(), items = new JsonArray(), review = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject m = find(catalogue, id.getAsInt());
            if (m == null) throw new ApiError(422, "Unknown medicine " + id);
            meds.add(m);
            medicines.add(m);
        }
        boolean bn = "bn".equals(req.str("lang"));
        int major = 0;
        for (int i = 0; i < n; i++) {
            for (int j = i + 1; j < n; j++) {
                JsonObject row = pair(req, meds.get(i), meds.get(j));
                if (row == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("medicine_a", (str(meds.get(i), "brand_name") + " " + str(meds.get(i), "strength")).trim());
                item.addProperty("medicine_b", (str(meds.get(j), "brand_name") + " " + str(meds.get(j), "strength")).trim());
                for (String k : new String[]{"severity", "type", "description_en", "description_bn"}) item.add(k, row.get(k));
                items.add(item);
                JsonObject advice = item.deepCopy();
                advice.addProperty("effect", str(row, bn ? "description_bn" : "description_en"));
                advice.addProperty("advice", str(row, "advice_en"));
                review.add(advice);
                if ("major".equals(str(row, "severity"))) major++;
            }
        }
        JsonObject out = new JsonObject();
        out.add("medicines", medicines);
        out.add("items", items);
        boolean ai = req.bool("");
        out.addProperty("ai_available", ai);
        if (ai) {
            JsonObject summary = new JsonObject();
            summary.addProperty("summary", (bn ? "স্ট্যান্ড-ইন পর্যালোচনা (আসল এআই নয়): %d জোড়ার %d টিতে মিথস্ক্রিয়া আছে।"
                    : "Stand-in review from the interaction table, not a real AI: %2$d of %1$d pairs interact.").formatted(n * (n - 1) / 2, items.size())
                    + (major > 0 ? (bn ? " একসাথে খাওয়ার আগে ডাক্তারের সাথে কথা বলুন।" : " Talk to your doctor before taking these together.") : ""));
            summary.add("interactions", review);
            out.add("ai", summary);
        }
        return out;
    }

    /** POST ai-diet-plan {goal, conditions}: eating advice for the goal and for each condition found in the disease library. */
    static Object dietPlan(Req req) {
        String goal = String.valueOf(req.str("goal")).toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder(STAND_IN).append("\n\n").append(goal.contains("lose")
                ? "To lose weight, eat a little less than you burn: half a plate of vegetables, a small portion of rice or roti, and no sugary drinks."
                : goal.contains("gain") ? "To gain weight, add a healthy snack such as nuts, milk or eggs between meals and a little more at each meal."
                : "To keep your weight, keep your portions steady and stay active.");
        Set<String> conditions = words(String.valueOf(req.str("conditions")));
        for (JsonObject d : req.server.list("diseases")) {
            String foods = join(d, "foods_en"), avoid = join(d, "avoid_en");
            if (foods.isEmpty() || hits(conditions, str(d, "name_en") + " " + str(d, "name_bn")) == 0) continue;
            sb.append("\n\nFor ").append(str(d, "name_en")).append(": eat ").append(foods.toLowerCase(Locale.ROOT))
                    .append(avoid.isEmpty() ? "" : "; avoid " + avoid.toLowerCase(Locale.ROOT)).append('.');
        }
        return reply(sb.append("\n\nDrink 8 glasses of water a day, and ask your doctor before big changes.").toString(), null);
    }
}
