package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Weather location preferences: the last coordinates and the cached place name,
 * kept under a Bengali or an English key.
 */
public final class WeatherPreferences {

    public final SharedPreferences prefs;

    public WeatherPreferences() {
        prefs = AppConfig2.getContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);
    }

    public WeatherPreferences(Context context) {
        prefs = context.getApplicationContext()
                .getSharedPreferences("shc_prefs", Context.MODE_PRIVATE);
    }

    public boolean hasLocation() {
        return prefs.contains("weather_lat");
    }

    public double getLatitude()  { return prefs.getFloat("weather_lat", 0.0f); }
    public double getLongitude() { return prefs.getFloat("weather_lon", 0.0f); }

    /** Returns the cached place name from the Bengali or English key, as chosen by
     *  {@link PreferenceUtils#isEmptyKey()}. */
    public String getPlaceName() {
        boolean bn = PreferenceUtils.isEmptyKey();
        String v = prefs.getString(bn ? "weather_place_bn" : "weather_place_en", "");
        if (!v.isEmpty()) return v;
        // Fall back to the single "weather_place" key, but only when its script matches.
        String legacy = prefs.getString("weather_place", "");
        boolean legacyIsBn = containsBengali(legacy);
        return legacyIsBn == bn ? legacy : "";
    }

    /** True if any character lies in the Bengali Unicode block. */
    private static boolean containsBengali(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= 0x0980 && c <= 0x09FF) return true;
        }
        return false;
    }

    /** Persists a location and place name. The name goes into the Bengali key if it
     *  contains Bengali characters, else into the English key. If the location moved
     *  by more than 0.02 degrees, all cached place names are removed first. */
    public void saveWeather(double lat, double lon, String place) {
        boolean farMove = Math.abs(lat - getLatitude()) > 0.02
                || Math.abs(lon - getLongitude()) > 0.02;
        SharedPreferences.Editor ed = prefs.edit();
        if (farMove) {
            ed.remove("weather_place_bn")
              .remove("weather_place_en")
              .remove("weather_place");
        }
        ed.putFloat("weather_lat", (float) lat)
          .putFloat("weather_lon", (float) lon)
          .putString(containsBengali(place) ? "weather_place_bn" : "weather_place_en",
                     place)
          .apply();
    }
}
