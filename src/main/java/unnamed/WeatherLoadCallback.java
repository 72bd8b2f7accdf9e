/*
 * A callback for a weather request that renders the result into a WeatherActivity's bound views.
 * On success it stops the refresh spinner, hides the error state and rebuilds each section:
 * current conditions, alerts, hourly and daily forecasts, tides and cyclones. Each container is
 * cleared first, so repeated loads do not stack views. On error it keeps any visible content and
 * shows a message, or, when nothing is shown yet, fills the error state with a retry button.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.api.ApiResponse;
import com.jallatec.smarthealthcare.data.model.Weather;
import com.jallatec.smarthealthcare.ui.weather.WeatherActivity;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** Fills the weather screen. */
public final class WeatherLoadCallback extends ApiCallback {

    /**
     * The activity whose binding, string resources, formatters and view factories every step
     * writes through.
     */
    public final WeatherActivity activity;

    public WeatherLoadCallback(WeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable Object data, @Nullable String syncTime) {
        Weather weather = (Weather) data;
        WeatherActivity a = activity;
        a.binding.swipeRefresh.setRefreshing(false);
        a.binding.errorState.root.setVisibility(View.GONE);
        // Missing data, or data with no current block, returns here after the spinner and error
        // state are reset. Any previously shown content is left untouched.
        if (weather == null || weather.current == null) return;

        a.binding.contentLayout.setVisibility(View.VISIBLE);

        // --- Current ------------------------------------------------------
        Weather.Current c = weather.current;
        a.binding.iconText.setText(WeatherCodes.iconFor(c.code, c.isDay));
        a.binding.temperatureText.setText(a.getString(R.string.weather_temp,
                WeatherActivity.roundToInt(c.temp)));
        // WMO weather code -> condition text
        int conditionRes;
        // Codes not listed, such as 3, fall through to wx_cloudy.
        switch (c.code) {
            case 0:
                conditionRes = R.string.wx_clear;
                break;
            case 1:
                conditionRes = R.string.wx_mostly_clear;
                break;
            case 2:
                conditionRes = R.string.wx_partly_cloudy;
                break;
            case 45:
            case 48:
                conditionRes = R.string.wx_fog;
                break;
            case 51:
            case 53:
            case 55:
            case 56:
            case 57:
                conditionRes = R.string.wx_drizzle;
                break;
            case 61:
            case 66:
                conditionRes = R.string.wx_rain_light;
                break;
            case 63:
                conditionRes = R.string.wx_rain;
                break;
            case 65:
            case 67:
                conditionRes = R.string.wx_rain_heavy;
                break;
            case 71:
            case 73:
            case 75:
            case 77:
            case 85:
            case 86:
                conditionRes = R.string.wx_snow;
                break;
            case 80:
            case 81:
            case 82:
                conditionRes = R.string.wx_showers;
                break;
            case 95:
                conditionRes = R.string.wx_thunder;
                break;
            case 96:
            case 99:
                conditionRes = R.string.wx_thunder_hail;
                break;
            default:
                conditionRes = R.string.wx_cloudy;
                break;
        }
        a.binding.conditionText.setText(conditionRes);
        // Normalizes the direction into 0–360, divides by 45, rounds, and wraps with % 8 to pick
        // one of eight compass strings. For example, -10 becomes 350, and 350/45 = 7.78 rounds to
        // 8, which wraps to 0 (dir_n). Likewise, 200/45 = 4.44 rounds to 4 (dir_s). A null
        // direction gives an empty string.
        String windDir = c.windDir == null
                ? "" : a.getString(new int[]{R.string.dir_n, R.string.dir_ne, R.string.dir_e, R.string.dir_se,
                R.string.dir_s, R.string.dir_sw, R.string.dir_w, R.string.dir_nw}[(int) Math.round(
                ((c.windDir % 360) + 360) % 360 / 45.0) % 8]);
        // Feels-like temperature, humidity, wind speed, direction and gust fill weather_details in
        // that argument order.
        a.binding.detailsText.setText(a.getString(R.string.weather_details,
                WeatherActivity.roundToInt(c.feelsLike), WeatherActivity.roundToInt(c.humidity),
                WeatherActivity.roundToInt(c.windSpeed), windDir, WeatherActivity.roundToInt(c.windGust)));

        // --- Alerts -------------------------------------------------------
        List<Weather.Alert> alerts = weather.alerts;
        // The section stays visible even when there are no alerts, so the user sees an explicit
        // no-alerts badge instead.
        a.binding.alertsSection.setVisibility(View.VISIBLE);
        // Clearing first stops a refresh from appending a second copy of the alerts.
        a.binding.alertsContainer.removeAllViews();
        if (alerts == null || alerts.isEmpty()) {
            TextView none = new TextView(a);
            none.setTextAppearance(R.style.SmartHealth_Text_Body);
            none.setBackgroundResource(R.drawable.bg_badge);
            int pad = DimensUtils.dpToPx(a, 14);
            none.setPadding(pad, pad, pad, pad);
            DimensUtils.setBadgeStyle(none, "active", a.getString(R.string.weather_no_alerts));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = DimensUtils.dpToPx(a, 8);
            a.binding.alertsContainer.addView(none, params);
        } else {
            LayoutInflater inflater = LayoutInflater.from(a);
            for (Weather.Alert alert : alerts) {
                // Any level other than the exact string "warning", including null, gets the
                // caution badge and the watch label.
                boolean warning = "warning".equals(alert.level);
                AlertItemBinding item = AlertItemBinding.inflate(inflater, a.binding.alertsContainer);
                item.titleText.setText(PreferenceUtils.selectValue(alert.titleEn, alert.titleBn));
                DimensUtils.setBadgeStyle(item.levelText, warning ? "danger" : "caution",
                        warning ? a.getString(R.string.weather_warning) : a.getString(R.string.weather_watch));
                item.bodyText.setText(PreferenceUtils.selectValue(alert.textEn, alert.textBn));
                String from = null;
                // A value longer than ten characters is treated as a date-time and cut to its
                // first sixteen characters, which removes seconds and any offset before parsing.
                // Shorter values are parsed as plain dates. A parse failure leaves from null.
                if (!TextUtils.isEmpty(alert.startsAt)) {
                    try {
                        from = alert.startsAt.length() > 10
                                ? LocalDateTime.parse(alert.startsAt.substring(0, 16)).format(a.dateFormatter("EEE h:mm a"))
                                : LocalDate.parse(alert.startsAt).format(a.dateFormatter("EEE d MMM"));
                        from = a.getString(R.string.weather_from, from);
                    } catch (Exception ignored) {
                    }
                }
                item.timeText.setText(from);
                // The time row is hidden when no start time could be formatted, and always for
                // alerts of type "cyclone".
                item.timeText.setVisibility(from != null && !"cyclone".equals(alert.type)
                        ? View.VISIBLE : View.GONE);
                a.binding.alertsContainer.addView(item.root);
            }
        }

        // --- Hourly -------------------------------------------------------
        List<Weather.Hour> hourly = weather.hourly;
        a.binding.hourlyContainer.removeAllViews();
        // The title is hidden for a null or empty list. An empty list adds no cells.
        a.binding.hourlyTitle.setVisibility(hourly == null || hourly.isEmpty()
                ? View.GONE : View.VISIBLE);
        if (hourly != null) {
            DateTimeFormatter hourFmt = a.dateFormatter("h a");
            for (Weather.Hour h : hourly) {
                LinearLayout cell = new LinearLayout(a);
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                cell.setBackgroundResource(R.drawable.bg_row);
                int pad = DimensUtils.dpToPx(a, 12), vpad = DimensUtils.dpToPx(a, 10);
                cell.setPadding(pad, vpad, pad, vpad);
                String label;
                // An unparsable time shows the raw string instead, or an empty string when it is
                // null.
                try {
                    label = LocalDateTime.parse(h.time).format(hourFmt);
                } catch (Exception e) {
                    label = h.time == null ? "" : h.time;
                }
                cell.addView(a.createText(R.style.SmartHealth_Text_Caption, 0, label));
                cell.addView(a.createText(R.style.SmartHealth_Text_Body, 22,
                        WeatherCodes.iconFor(h.code, h.isDay)));
                cell.addView(a.createText(R.style.SmartHealth_Text_Section, 0,
                        a.getString(R.string.weather_temp, WeatherActivity.roundToInt(h.temp))));
                cell.addView(a.createText(R.style.SmartHealth_Text_Caption, 0,
                        a.getString(R.string.weather_rain_chance, WeatherActivity.roundToInt(h.precipProb))));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMarginEnd(DimensUtils.dpToPx(a, 8));
                a.binding.hourlyContainer.addView(cell, lp);
            }
        }

        // --- Daily --------------------------------------------------------
        List<Weather.Day> daily = weather.daily;
        a.binding.dailyContainer.removeAllViews();
        a.binding.dailyTitle.setVisibility(daily == null || daily.isEmpty()
                ? View.GONE : View.VISIBLE);
        if (daily != null) {
            DateTimeFormatter dayFmt = a.dateFormatter("EEE d MMM");
            // Uses an indexed loop because the first entry is labelled "today" regardless of its
            // date.
            for (int i = 0; i < daily.size(); i++) {
                Weather.Day d = daily.get(i);
                String label;
                try {
                    label = i == 0 ? a.getString(R.string.weather_today)
                            : LocalDate.parse(d.date).format(dayFmt);
                } catch (Exception e) {
                    label = d.date;
                }
                // Daily rows always use the daytime icon, followed by the rain chance.
                String icon = WeatherCodes.iconFor(d.code, true) + "  "
                        + a.getString(R.string.weather_rain_chance, WeatherActivity.roundToInt(d.precipProb));
                // The maximum temperature is passed before the minimum.
                String temps = a.getString(R.string.weather_minmax,
                        WeatherActivity.roundToInt(d.tmax), WeatherActivity.roundToInt(d.tmin));
                a.binding.dailyContainer.addView(
                        a.createRow(label, icon, temps, 1.5f, 1.1f));
            }
        }

        // --- Tides --------------------------------------------------------
        Weather.Tides tides = weather.tides;
        a.binding.tidesSection.setVisibility(View.VISIBLE);
        a.binding.tidesContainer.removeAllViews();
        // Rows are added only when tides are marked available and there is at least one event.
        // Otherwise the section stays visible with the no-tides text.
        if (tides != null && tides.available && tides.events != null && !tides.events.isEmpty()) {
            DateTimeFormatter tfmt = a.dateFormatter("EEE h:mm a");
            for (Weather.TideEvent tide : tides.events) {
                boolean high = "high".equals(tide.type);
                String kind = a.getString(high ? R.string.tide_high : R.string.tide_low);
                String time = tide.time;
                // If parsing fails, the raw time is kept, with null replaced by an empty string.
                try {
                    time = LocalDateTime.parse(time).format(tfmt);
                } catch (Exception e) {
                    if (time == null) {
                        time = "";
                    }
                }
                // The height is printed to one decimal in the activity's locale, so 0.84 shows as
                // 0.8.
                a.binding.tidesContainer.addView(a.createRow(
                        kind,
                        time,
                        a.getString(R.string.weather_metres, String.format(a.locale, "%.1f", tide.height)),
                        0.8f, 1.7f));
            }
            String note = a.getString(R.string.weather_tides_note);
            // When a wave height is present, it is put on its own line above the tides note.
            if (tides.waveHeight != null) {
                note = a.getString(R.string.weather_wave,
                        String.format(a.locale, "%.1f", tides.waveHeight)) + "\n" + note;
            }
            a.binding.tidesNote.setText(note);
        } else {
            a.binding.tidesNote.setText(R.string.weather_tides_none);
        }

        // --- Cyclones -----------------------------------------------------
        List<Weather.Cyclone> cyclones = weather.cyclones;
        a.binding.cyclonesSection.setVisibility(View.VISIBLE);
        if (cyclones == null || cyclones.isEmpty()) {
            a.binding.cyclonesText.setText(R.string.weather_no_cyclone);
        } else {
            StringBuilder sb = new StringBuilder();
            for (Weather.Cyclone cy : cyclones) {
                // A newline is added only between rows, so there is no leading or trailing blank
                // line.
                if (sb.length() > 0) sb.append('\n');
                // Uses the row format with wind speed when windKmh is present, and the plain
                // format otherwise.
                sb.append(cy.windKmh == null
                        ? a.getString(R.string.weather_cyclone_row, cy.name, cy.distanceKm)
                        : a.getString(R.string.weather_cyclone_row_wind,
                        cy.name, cy.distanceKm, cy.windKmh));
            }
            a.binding.cyclonesText.setText(sb);
        }

        // The source line appears only after a full render. The early return above skips it.
        a.binding.sourceText.setText(R.string.weather_source);
        a.binding.sourceText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(@NonNull String message, int statusCode, @Nullable ApiResponse response) {
        WeatherActivity a = activity;
        a.binding.swipeRefresh.setRefreshing(false);
        // When content is already visible, it is kept and the error appears as a transient message
        // on the root view.
        if (a.binding.contentLayout.getVisibility() == View.VISIBLE) {
            a.showMessage(a.binding.rootView, message);
            return;
        }
        a.binding.errorState.root.setVisibility(View.VISIBLE);
        a.binding.errorState.icon.setImageResource(R.drawable.ic_weather);
        a.binding.errorState.text.setText(message);
        a.binding.errorState.retry.setVisibility(View.VISIBLE);
        // Retry clicks are handled by a ClickDispatcher bound to this callback.
        a.binding.errorState.retry.setOnClickListener(new ClickDispatcher(this, (byte) 18));
    }
}
