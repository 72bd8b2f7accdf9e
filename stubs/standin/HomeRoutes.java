/*
 * Part of the stand-in backend (see StandInServer): the home screen's health summary, computed from the
 * user's own lists, and a stand-in weather forecast computed from the coordinates and the date.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import static standin.StandInServer.text;

public final class HomeRoutes {
    private static final int[] CODES = {0, 0, 1, 1, 2, 3, 45, 61, 63, 80, 95};
    private static final int[] RAIN = {5, 5, 10, 10, 20, 30, 20, 60, 80, 70, 85};
    /** Metric types with a daily total. */
    private static final List<String> DAILY = List.of("water", "steps", "calories");

    public static void register(StandInServer s) {
        s.route("GET", "health-summary", HomeRoutes::summary);
        s.route("GET", "weather", HomeRoutes::weather);
    }

    /** HealthModels.Summary: latest metric per type, today's totals and open bookings. */
    static Object summary(Req req) {
        String member = req.q("member_id");
        String today = req.q("today") != null ? req.q("today") : LocalDate.now().toString();
        JsonObject totals = new JsonObject(), out = new JsonObject();
        synchronized (req.server.store) {
            out.add("latest", HealthRoutes.latest(req.user, member));
            for (JsonObject m : req.user.list("metrics")) {
                String type = text(m, "type"), at = text(m, "recorded_at");
                if (!HealthRoutes.owned(m, member) || at == null || !at.startsWith(today) || !DAILY.contains(type)) continue;
                double v = m.get("value1").getAsDouble(), sum = totals.has(type) ? totals.get(type).getAsDouble() : 0;
                // Steps are running counts: the day's steps are its highest reading.
                totals.addProperty(type, "steps".equals(type) ? Math.max(v, sum) : sum + v);
            }
            int open = 0;
            for (JsonObject b : req.user.list("bookings")) {
                if ("pending".equals(text(b, "status")) || "confirmed".equals(text(b, "status"))) open++;
            }
            out.addProperty("pending_bookings", open);
        }
        out.add("today", totals);
        return out;
    }

    /** The weather's clock (tests fix it so that two requests see the same hour). */
    public static java.time.Clock clock = java.time.Clock.systemUTC();

    /** Weather in the model's shape; the numbers follow latitude, season, hour and a seed of place and day. */
    static Object weather(Req req) throws ApiError {
        double lat, lon;
        try {
            lat = Double.parseDouble(req.q("lat"));
            lon = Double.parseDouble(req.q("lon"));
        } catch (RuntimeException e) {
            throw new ApiError(422, "lat and lon are required");
        }
        LocalDateTime now = LocalDateTime.now(clock.withZone(ZoneOffset.ofHours((int) Math.round(lon / 15))))
                .truncatedTo(ChronoUnit.HOURS);
        JsonObject w = new JsonObject();
        w.addProperty("source", "stand-in: computed from the coordinates and the date, not a real forecast");
        JsonObject current = hour(lat, lon, now);
        double temp = current.get("temp").getAsDouble(), humidity = 45 + 45 * rnd(lat, lon, now.toLocalDate(), 1);
        double wind = 4 + 22 * rnd(lat, lon, now.toLocalDate(), 2);
        current.addProperty("feels_like", round(temp + (temp > 26 ? (humidity - 40) / 10 : -wind / 10)));
        current.addProperty("humidity", Math.round(humidity));
        current.addProperty("wind_speed", round(wind));
        current.addProperty("wind_gust", round(wind * 1.6));
        current.addProperty("wind_dir", Math.round(360 * rnd(lat, lon, now.toLocalDate(), 3)));
        w.add("current", current);
        JsonArray hourly = new JsonArray(), daily = new JsonArray(), alerts = new JsonArray();
        for (int h = 1; h <= 24; h++) hourly.add(hour(lat, lon, now.plusHours(h)));
        for (int d = 0; d < 7; d++) {
            LocalDate date = now.toLocalDate().plusDays(d);
            int i = index(lat, lon, date);
            double max = temp(lat, lon, date.atTime(15, 0)), min = temp(lat, lon, date.atTime(4, 0));
            JsonObject day = new JsonObject();
            day.addProperty("date", date.toString());
            day.addProperty("tmax", round(max));
            day.addProperty("tmin", round(min));
            day.addProperty("precip_prob", RAIN[i]);
            day.addProperty("code", CODES[i]);
            daily.add(day);
            if (d < 3 && (CODES[i] == 95 || max >= 38)) {
                JsonObject alert = new JsonObject();
                alert.addProperty("type", CODES[i] == 95 ? "thunderstorm" : "heat");
                alert.addProperty("level", max >= 40 || CODES[i] == 95 && max >= 34 ? "warning" : "watch");
                alert.addProperty("title_en", CODES[i] == 95 ? "Thunderstorms expected" : "Heat wave");
                alert.addProperty("text_en", CODES[i] == 95 ? "Stay indoors during storms and avoid open fields."
                        : "Drink water often and avoid the midday sun.");
                alert.addProperty("starts_at", date.toString());
                alerts.add(alert);
            }
        }
        w.add("hourly", hourly);
        w.add("daily", daily);
        w.add("alerts", alerts);
        w.add("cyclones", new JsonArray());
        JsonObject tides = new JsonObject();
        tides.addProperty("available", false);
        w.add("tides", tides);
        return w;
    }

    private static JsonObject hour(double lat, double lon, LocalDateTime at) {
        int i = index(lat, lon, at.toLocalDate());
        JsonObject h = new JsonObject();
        h.addProperty("time", at.toString());
        h.addProperty("temp", round(temp(lat, lon, at)));
        h.addProperty("precip_prob", RAIN[i]);
        h.addProperty("code", CODES[i]);
        h.addProperty("is_day", at.getHour() >= 6 && at.getHour() < 18);
        return h;
    }

    /** Colder away from the equator, warmest in local summer and at 15:00, plus a day's own swing. */
    private static double temp(double lat, double lon, LocalDateTime at) {
        return 30 - 0.32 * Math.abs(lat) + 0.18 * lat * season(at.toLocalDate())
                + 5 * Math.cos(2 * Math.PI * (at.getHour() - 15) / 24) + 4 * rnd(lat, lon, at.toLocalDate(), 4) - 2;
    }

    /** 1 at the northern midsummer, -1 at midwinter. */
    private static double season(LocalDate date) {
        return Math.cos(2 * Math.PI * (date.getDayOfYear() - 200) / 365.0);
    }

    private static int index(double lat, double lon, LocalDate date) {
        return (int) (rnd(lat, lon, date, 0) * CODES.length);
    }

    private static double rnd(double lat, double lon, LocalDate date, int salt) {
        return new Random(Objects.hash(Math.round(lat * 100), Math.round(lon * 100), date.toEpochDay(), salt)).nextDouble();
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }
}
