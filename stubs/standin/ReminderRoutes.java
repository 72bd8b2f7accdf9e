/*
 * Part of the stand-in backend (see StandInServer): medicine reminders (the user's "reminders", in Reminder's
 * JSON names), dose logs ("reminder_logs", ReminderLog), the adherence summary and the history lists. The
 * scheduled doses are worked out from each active reminder's times, days, start and end dates and time zone,
 * counted from the moment the reminder was created.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.StandInServer.find;
import static standin.StandInServer.items;
import static standin.StandInServer.page;
import static standin.StandInServer.str;

public final class ReminderRoutes {
    static final List<String> STATUSES = List.of("taken", "skipped", "snoozed", "missed");

    /** One scheduled dose of a reminder. */
    record Dose(JsonObject reminder, String slot, long at) {
    }

    public static void register(StandInServer s) {
        s.route("GET", "get-reminders", ReminderRoutes::list);
        s.route("POST", "create-reminder", req -> save(req, null));
        // The setup screen sends the id under the blank key "", and then its days list under the same key,
        // which replaces the id: such an update finds no reminder (404). The on/off switch sends "id".
        s.route("PUT", "update-reminder", req -> {
            Integer id = req.integer("");
            return save(req, id != null ? id : req.integer("id") != null ? req.integer("id") : 0);
        });
        // Replies with the deleted reminder.
        s.route("POST", "delete-reminder", req -> {
            synchronized (req.server.store) {
                List<JsonObject> all = req.user.list("reminders");
                JsonObject r = find(all, req.integer(""), "Reminder not found");
                all.remove(r);
                req.replyMessage = "Reminder deleted";
                return r;
            }
        });
        s.route("POST", "reminder-log", ReminderRoutes::log);
        s.route("GET", "dose-summary", ReminderRoutes::summary);
        s.route("GET", "history", ReminderRoutes::history);
    }

    /** GET get-reminders: all of the user's reminders. */
    static Object list(Req req) {
        synchronized (req.server.store) {
            return items(req.user.list("reminders"));
        }
    }

    /** Whether a reminder is switched on (one without the flag is). */
    static boolean active(JsonObject r) {
        return !r.has("is_active") || r.get("is_active").isJsonNull() || r.get("is_active").getAsBoolean();
    }

    /** POST create-reminder (id null) or PUT update-reminder: checks the body, then stores the reminder. */
    static Object save(Req req, Integer id) throws ApiError {
        JsonObject body = req.body;
        synchronized (req.server.store) {
            List<JsonObject> all = req.user.list("reminders");
            JsonObject old = id == null ? null : find(all, id, "Reminder not found");
            JsonObject r = old == null ? new JsonObject() : old.deepCopy();
            if (old == null) {
                r.addProperty("id", req.server.store.nextId());
                r.addProperty("is_active", true);
                r.addProperty("created_at", Instant.now().toString());
            }
            if (old == null || body.has("medicine_name")) r.addProperty("medicine_name", req.required("medicine_name"));
            for (String key : new String[]{"dosage", "meal_instruction", "notes", "timezone"}) {
                if (body.has(key)) r.addProperty(key, req.text(key));
            }
            if (body.has("medicine_id")) r.addProperty("medicine_id", req.integer("medicine_id"));
            if (body.has("is_active")) r.addProperty("is_active", req.bool("is_active"));
            if (old == null || body.has("start_date")) {
                LocalDate start = req.date("start_date");
                r.addProperty("start_date", (start == null ? LocalDate.now() : start).toString());
            }
            if (body.has("end_date")) {
                LocalDate end = req.date("end_date");
                if (end != null && end.isBefore(LocalDate.parse(r.get("start_date").getAsString()))) {
                    throw new ApiError(422, "The end date is before the start date").field("end_date", "Before start");
                }
                r.addProperty("end_date", end == null ? null : end.toString());
            }
            if (old == null || body.has("times")) r.add("times", times(body.get("times")));
            // The days list is read where the app sends it, under the blank key.
            JsonElement days = body.get("");
            if (days != null && days.isJsonArray()) {
                for (JsonElement d : days.getAsJsonArray()) {
                    if (!d.isJsonPrimitive() || d.getAsDouble() < 1 || d.getAsDouble() > 7) {
                        throw new ApiError(422, "Days must be 1 (Monday) to 7 (Sunday)").field("days_of_week", "Invalid");
                    }
                }
                r.add("days_of_week", days);
            }
            if (old == null) all.add(r); else all.set(all.indexOf(old), r);
            req.replyMessage = old == null ? "Reminder created" : "Reminder updated";
            return r;
        }
    }

    /** The times list: at least one {slot, time "HH:mm"}. */
    static JsonArray times(JsonElement value) throws ApiError {
        ApiError bad = new ApiError(422, "Add at least one time").field("times", "Required");
        if (value == null || !value.isJsonArray() || value.getAsJsonArray().isEmpty()) throw bad;
        JsonArray out = new JsonArray();
        for (JsonElement e : value.getAsJsonArray()) {
            if (!e.isJsonObject() || !e.getAsJsonObject().has("time")) throw bad;
            JsonObject t = e.getAsJsonObject();
            String time = str(t, "time");
            if (!time.matches("([01]\\d|2[0-3]):[0-5]\\d")) throw bad;
            JsonObject item = new JsonObject();
            item.addProperty("slot", t.has("slot") ? str(t, "slot") : "custom");
            item.addProperty("time", time);
            out.add(item);
        }
        return out;
    }

    /** POST reminder-log: one answer to a dose (the latest answer replaces an earlier one for the same dose). */
    static Object log(Req req) throws ApiError {
        Integer id = req.integer("reminder_id");
        String status = req.str("status");
        if (!STATUSES.contains(status)) throw new ApiError(422, "Unknown status").field("status", "Invalid");
        Long at = req.body.has("scheduled_at") ? req.body.get("scheduled_at").getAsLong() : null;
        if (at == null) throw new ApiError(422, "Please fill in scheduled_at").field("scheduled_at", "Required");
        synchronized (req.server.store) {
            JsonObject r = find(req.user.list("reminders"), id, "Reminder not found");
            JsonObject log = entry(new Dose(r, req.text("slot"), at), status);
            log.addProperty("id", req.server.store.nextId());
            List<JsonObject> logs = req.user.list("reminder_logs");
            logs.removeIf(l -> l.get("reminder_id").getAsInt() == id
                    && str(l, "scheduled_at").equals(str(log, "scheduled_at")));
            logs.add(log);
            req.replyMessage = "Dose logged";
            return log;
        }
    }

    /** A dose in ReminderLog's shape, scheduled_at in the reminder's time zone. */
    static JsonObject entry(Dose dose, String status) {
        JsonObject r = dose.reminder();
        JsonObject log = new JsonObject();
        log.add("reminder_id", r.get("id"));
        log.add("medicine_name", r.get("medicine_name"));
        log.add("dosage", r.get("dosage"));
        log.addProperty("slot", dose.slot());
        log.addProperty("scheduled_at", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(
                Instant.ofEpochMilli(dose.at()).atZone(zone(r))));
        log.addProperty("status", status);
        return log;
    }

    static ZoneId zone(JsonObject r) {
        try {
            return ZoneId.of(str(r, "timezone"));
        } catch (DateTimeException e) {
            return ZoneId.systemDefault();
        }
    }

    /** The doses of the user's active reminders on the days from..to (null: from the start), from creation on. */
    static List<Dose> doses(Store.User user, LocalDate from, LocalDate to) {
        List<Dose> out = new ArrayList<>();
        for (JsonObject r : user.list("reminders")) {
            if (!active(r)) continue;
            ZoneId zone = zone(r);
            long created = Instant.parse(str(r, "created_at")).toEpochMilli();
            LocalDate day = LocalDate.parse(str(r, "start_date"));
            if (from != null && from.isAfter(day)) day = from;
            String endText = str(r, "end_date");
            LocalDate last = endText.isEmpty() || LocalDate.parse(endText).isAfter(to) ? to : LocalDate.parse(endText);
            JsonElement days = r.get("days_of_week");
            for (; !day.isAfter(last); day = day.plusDays(1)) {
                if (days != null && days.isJsonArray() && !days.getAsJsonArray().isEmpty()
                        && !days.getAsJsonArray().contains(new JsonPrimitive(day.getDayOfWeek().getValue()))) continue;
                for (JsonElement t : r.getAsJsonArray("times")) {
                    long at = day.atTime(LocalTime.parse(str(t.getAsJsonObject(), "time")))
                            .atZone(zone).toInstant().toEpochMilli();
                    if (at >= created) out.add(new Dose(r, str(t.getAsJsonObject(), "slot"), at));
                }
            }
        }
        return out;
    }

    /** The user's logs by "reminderId@scheduledMillis". */
    static Map<String, JsonObject> logsByDose(Store.User user) {
        Map<String, JsonObject> out = new HashMap<>();
        for (JsonObject l : user.list("reminder_logs")) out.put(l.get("reminder_id").getAsInt() + "@" + millis(l), l);
        return out;
    }

    static long millis(JsonObject log) {
        return OffsetDateTime.parse(str(log, "scheduled_at")).toInstant().toEpochMilli();
    }

    static String statusOf(Dose dose, Map<String, JsonObject> logs) {
        JsonObject log = logs.get(dose.reminder().get("id").getAsInt() + "@" + dose.at());
        return log == null ? null : str(log, "status");
    }

    /** Doses scheduled in the past with no taken or skipped log, newest first. */
    static List<JsonObject> missed(Store.User user) {
        Map<String, JsonObject> logs = logsByDose(user);
        long now = System.currentTimeMillis();
        List<Dose> all = doses(user, null, LocalDate.now().plusDays(1));
        all.sort(Comparator.comparingLong(Dose::at).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Dose d : all) {
            String status = statusOf(d, logs);
            if (d.at() >= now || "taken".equals(status) || "skipped".equals(status)) continue;
            JsonObject item = entry(d, "missed");
            JsonObject log = logs.get(d.reminder().get("id").getAsInt() + "@" + d.at());
            item.add("id", log == null ? null : log.get("id"));
            out.add(item);
        }
        return out;
    }

    /** GET dose-summary?period=today|week|month: the doses of today, the last 7 or the last 30 days. */
    static Object summary(Req req) throws ApiError {
        String period = req.q("period");
        int span = "today".equals(period) ? 1 : "week".equals(period) ? 7 : "month".equals(period) ? 30 : 0;
        if (span == 0) throw new ApiError(422, "Unknown period").field("period", "Use today, week or month");
        LocalDate to = LocalDate.now(), from = to.minusDays(span - 1);
        long now = System.currentTimeMillis();
        JsonObject result = new JsonObject();
        Map<String, JsonObject> slots = new LinkedHashMap<>();
        for (String slot : new String[]{"morning", "afternoon", "evening", "night", "custom"}) {
            JsonObject row = new JsonObject();
            row.addProperty("slot", slot);
            slots.put(slot, row);
        }
        synchronized (req.server.store) {
            Map<String, JsonObject> logs = logsByDose(req.user);
            for (Dose d : doses(req.user, from, to)) {
                String status = statusOf(d, logs);
                String outcome = "taken".equals(status) || "skipped".equals(status) ? status
                        : d.at() < now ? "missed" : "pending";
                JsonObject row = slots.getOrDefault(d.slot(), slots.get("custom"));
                for (JsonObject counts : new JsonObject[]{result, row}) {
                    for (String key : new String[]{"expected", outcome}) {
                        counts.addProperty(key, counts.has(key) ? counts.get(key).getAsInt() + 1 : 1);
                    }
                }
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject row : slots.values()) if (row.has("expected")) rows.add(row);
        result.add("slots", rows);
        return result;
    }

    /** GET history?type=search|reminder&page[&status=missed]: the search history or the dose log, newest first. */
    static Object history(Req req) throws ApiError {
        int page = Math.max(1, req.qInt("page", 1));
        String type = req.q("type");
        synchronized (req.server.store) {
            List<JsonObject> items;
            if ("search".equals(type)) {
                items = new ArrayList<>(req.user.list("search_history"));
                items.sort(Comparator.comparing((JsonObject h) -> str(h, "created_at")).reversed());
            } else if ("reminder".equals(type)) {
                if ("missed".equals(req.q("status"))) {
                    items = missed(req.user);
                } else {
                    items = new ArrayList<>(req.user.list("reminder_logs"));
                    items.sort(Comparator.comparingLong(ReminderRoutes::millis).reversed());
                }
            } else {
                throw new ApiError(422, "Unknown history type").field("type", "Use search or reminder");
            }
            return page(items, page, 20);
        }
    }
}
