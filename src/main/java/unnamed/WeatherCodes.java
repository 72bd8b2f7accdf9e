package unnamed;

/** WMO weather codes as an icon (an emoji), with a moon for clear nights. */
public abstract class WeatherCodes {
    public static String iconFor(int code, boolean isDay) {
        if (code == 0 || code == 1) return isDay ? (code == 0 ? "☀️" : "🌤️") : "🌙";
        if (code == 2) return isDay ? "⛅" : "☁️";
        if (code == 45 || code == 48) return "🌫️";
        if (code >= 51 && code <= 57) return "🌦️";
        if (code >= 61 && code <= 67 || code >= 80 && code <= 82) return "🌧️";
        if (code >= 71 && code <= 77 || code == 85 || code == 86) return "❄️";
        if (code >= 95 && code <= 99) return "⛈️";
        return "☁️";
    }
}
