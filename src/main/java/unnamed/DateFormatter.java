package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.jallatec.smarthealthcare.R;
import com.jallatec.smarthealthcare.data.model.ReminderTime;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;

/** Server timestamps and dose slots as display text. */
public abstract class DateFormatter {

    /** An ISO date or date-time as a local date (plus time when given), e.g. "5 Mar 2024, 10:30". */
    public static String formatDate(Context context, String iso) {
        Long millis = toMillis(iso);
        if (millis == null) return "";
        int flags = android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_SHOW_YEAR
                | android.text.format.DateUtils.FORMAT_ABBREV_MONTH;
        if (iso.length() > 10) flags |= android.text.format.DateUtils.FORMAT_SHOW_TIME;
        return android.text.format.DateUtils.formatDateTime(context, millis, flags);
    }

    /** "5 minutes ago", "yesterday" and so on; "" for no time. */
    public static String formatRelative(String iso) {
        Long millis = toMillis(iso);
        return millis == null ? "" : android.text.format.DateUtils.getRelativeTimeSpanString(millis).toString();
    }

    public static int iconFor(String slot) {
        if (ReminderTime.MORNING.equals(slot) || ReminderTime.AFTERNOON.equals(slot)) return R.drawable.ic_weather;
        if (ReminderTime.EVENING.equals(slot) || ReminderTime.NIGHT.equals(slot)) return R.drawable.ic_moon;
        return R.drawable.ic_clock;
    }

    public static String labelFor(Context context, String slot) {
        return context.getString(ReminderTime.MORNING.equals(slot) ? R.string.slot_morning
                : ReminderTime.AFTERNOON.equals(slot) ? R.string.slot_afternoon
                : ReminderTime.EVENING.equals(slot) ? R.string.slot_evening
                : ReminderTime.NIGHT.equals(slot) ? R.string.slot_night : R.string.slot_custom);
    }

    /** "HH:mm" in the app's language, e.g. "8:30 PM". */
    public static String timeLabel(Context context, String time) {
        return TimeFormatter.timeText(LocalTime.parse(time), PreferenceUtils.isEmptyKey());
    }

    static Long toMillis(String iso) {
        if (TextUtils.isEmpty(iso)) return null;
        try {
            return OffsetDateTime.parse(iso).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            try {
                return LocalDateTime.parse(iso.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            } catch (DateTimeParseException e2) {
                LocalDate date = DateUtils.parseDate(iso);
                return date == null ? null : date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            }
        }
    }
}
