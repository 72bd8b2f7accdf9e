package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Year;
import java.time.chrono.HijrahChronology;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

/**
 * Clock and calendar text in English or Bengali (Bengali digits and names). The calendar mode cycles
 * 0 = Gregorian, 1 = Hijri (shifted by the user's "hijri_adjust" days), 2 = Bangla (Bangabda).
 */
public abstract class TimeFormatter {
    public static final Locale BENGALI = new Locale("bn");
    static final String[] BANGLA_MONTHS_EN = {"Boishakh", "Joishtho", "Asharh", "Srabon", "Bhadro", "Ashwin",
            "Kartik", "Ogrohayon", "Poush", "Magh", "Falgun", "Choitro"};
    static final String[] BANGLA_MONTHS_BN = {"বৈশাখ", "জ্যৈষ্ঠ", "আষাঢ়", "শ্রাবণ", "ভাদ্র", "আশ্বিন",
            "কার্তিক", "অগ্রহায়ণ", "পৌষ", "মাঘ", "ফাল্গুন", "চৈত্র"};

    /** The number with Bengali digits when bn is set. */
    public static String localDigits(long value, boolean bn) {
        String text = Long.toString(value);
        if (!bn) return text;
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) sb.append(c >= '0' && c <= '9' ? (char) (c - '0' + 0x09E6) : c);
        return sb.toString();
    }

    /** "8:05 PM"; in Bengali "৮:০৫" (callers add the part of the day). */
    public static String timeText(LocalTime time, boolean bn) {
        if (!bn) return time.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US));
        int hour = time.getHour() % 12 == 0 ? 12 : time.getHour() % 12;
        return localDigits(hour, true) + ":" + (time.getMinute() < 10 ? localDigits(0, true) : "")
                + localDigits(time.getMinute(), true);
    }

    public static String dayName(DayOfWeek day, boolean bn) {
        return day.getDisplayName(TextStyle.FULL, bn ? BENGALI : Locale.ENGLISH);
    }

    /** {year, month, day} of the date in the calendar of the mode. */
    public static int[] hijriParts(int mode, LocalDate date, int adjust) {
        if (mode == 1) {
            HijrahDate h = HijrahDate.from(date.plusDays(adjust));
            return new int[]{h.get(ChronoField.YEAR), h.get(ChronoField.MONTH_OF_YEAR), h.get(ChronoField.DAY_OF_MONTH)};
        }
        if (mode == 2) {
            // Bangladesh calendar: the year starts on 14 April; six months of 31 days, Falgun 29 (30 in leap years), the rest 30.
            LocalDate start = LocalDate.of(date.getYear(), 4, 14);
            if (date.isBefore(start)) start = start.minusYears(1);
            int day = (int) ChronoUnit.DAYS.between(start, date), month = 0;
            for (int len = 31; day >= len; len = ++month < 6 ? 31 : month == 10 && !Year.isLeap(start.getYear() + 1) ? 29 : 30) {
                day -= len;
            }
            return new int[]{start.getYear() - 593, month + 1, day + 1};
        }
        return new int[]{date.getYear(), date.getMonthValue(), date.getDayOfMonth()};
    }

    /** "12 Ramadan 1445" style text of the date in the calendar of the mode. */
    public static String hijriText(int mode, LocalDate date, int adjust, boolean bn) {
        int[] p = hijriParts(mode, date, adjust);
        String month = mode == 2 ? (bn ? BANGLA_MONTHS_BN : BANGLA_MONTHS_EN)[p[1] - 1]
                : mode == 1 ? DateTimeFormatter.ofPattern("MMMM", bn ? BENGALI : Locale.ENGLISH)
                        .withChronology(HijrahChronology.INSTANCE).format(HijrahDate.from(date.plusDays(adjust)))
                : date.getMonth().getDisplayName(TextStyle.FULL, bn ? BENGALI : Locale.ENGLISH);
        return localDigits(p[2], bn) + " " + month + " " + localDigits(p[0], bn);
    }
}
