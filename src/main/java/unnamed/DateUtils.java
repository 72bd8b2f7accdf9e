package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

/** ISO dates (yyyy-MM-dd): parsing, display and a bounded picker. */
public abstract class DateUtils {

    /** Opens a date picker limited to [min, max]; the picked day goes to the callback as ISO text. */
    public static void showDatePicker(Context context, String title, String initIso, LocalDate min,
                                      LocalDate max, StringCallback callback) {
        LocalDate init = parseDate(initIso);
        if (init == null) init = LocalDate.now();
        DatePickerDialog dialog = new DatePickerDialog(context, (picker, y, m, d) ->
                callback.forwardString(LocalDate.of(y, m + 1, d).toString()),
                init.getYear(), init.getMonthValue() - 1, init.getDayOfMonth());
        dialog.setTitle(title);
        dialog.getDatePicker().setMinDate(min.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        dialog.getDatePicker().setMaxDate(max.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        dialog.show();
    }

    /** "2024-03-05" (or a date-time starting so) as "5 Mar 2024"; null or unreadable gives "". */
    public static String formatDate(String iso) {
        LocalDate date = parseDate(iso);
        return date == null ? "" : date.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault()));
    }

    /** The date part of an ISO date or date-time, or null. */
    public static LocalDate parseDate(String iso) {
        if (iso == null || iso.length() < 10) return null;
        try {
            return LocalDate.parse(iso.substring(0, 10));
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
